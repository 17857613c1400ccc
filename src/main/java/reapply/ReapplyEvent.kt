/*
 * Reapply dialog inputs: set form type and action, then submit.
 */
package reapply

sealed class ReapplyEvent {
    data class SetTypeAction(val type: FormType, val action: String) : ReapplyEvent()
    object Submit : ReapplyEvent()
}
