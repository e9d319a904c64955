/*
 * An empty final class that declares no fields, methods or constructors.
 */
package ru.renneto.service122;

public final class App_ComponentTreeDeps {
}
