package sa.gov.ca.app.application.attachmentmanagement.viewAttachment;

public final class ViewAttachmentActivity_MembersInjector {
	// Field injection helper
    public static void injectViewModelFactory(ViewAttachmentActivity target,ViewAttachmentPresenter value) {
        // Overwrites presenter as given; a null value is stored unchecked.
        target.presenter = value;
    }

}
