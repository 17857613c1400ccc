/*
 * Sealed base type for dependants events; only its subclasses can be created.
 */
package app.dependants

sealed class DependantsEvent
