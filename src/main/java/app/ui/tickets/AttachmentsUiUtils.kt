/*
 * Declares a sealed base class with no members of its own.
 */
package app.ui.tickets

sealed class AttachmentsUiUtils
