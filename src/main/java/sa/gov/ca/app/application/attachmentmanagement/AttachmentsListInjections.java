package sa.gov.ca.app.application.attachmentmanagement;

public final class AttachmentsListInjections {
	// Field injection helper
    public static void injectFactory(AttachmentsListActivity target,AttachmentsListPresenter value) {
        // Overwrites the presenter as given; a null value is stored unchecked.
        target.presenter = value;
    }

}
