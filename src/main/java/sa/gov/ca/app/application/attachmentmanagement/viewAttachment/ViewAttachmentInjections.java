package sa.gov.ca.app.application.attachmentmanagement.viewAttachment;

public final class ViewAttachmentInjections {
	// Field injection helper
    public static void injectFactory(ViewAttachmentActivity target,ViewAttachmentViewModelFactory value) {
        // Overwrites viewModelFactory as given; a null value is stored unchecked.
        target.viewModelFactory = value;
    }

}
