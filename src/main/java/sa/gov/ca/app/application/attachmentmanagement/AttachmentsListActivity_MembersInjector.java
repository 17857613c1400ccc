/*
 * Copies the given presenter straight into the attachments list screen's presenter field,
 * replacing any earlier value.
 */
package sa.gov.ca.app.application.attachmentmanagement;

public final class AttachmentsListActivity_MembersInjector {
	// Field injection helper
    public static void injectViewModelFactory(AttachmentsListActivity target,AttachmentsListPresenter value) {
        target.presenter = value;
    }

}
