// Stand-in for Linphone's LogCollectionState.
package org.linphone.core;

public enum LogCollectionState { Enabled }
