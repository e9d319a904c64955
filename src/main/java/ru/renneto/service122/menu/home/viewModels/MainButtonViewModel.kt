/*
 * Declares an empty, dependency-free injectable ViewModel that also implements LifecycleObserver.
 */
package ru.renneto.service122.menu.home.viewModels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class MainButtonViewModel @Inject constructor() : ViewModel(), LifecycleObserver
