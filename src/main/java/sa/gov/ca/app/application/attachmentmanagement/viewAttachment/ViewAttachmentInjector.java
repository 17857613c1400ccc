/*
 * Lets the activity component fill a ViewAttachmentActivity's dependencies.
 */
package sa.gov.ca.app.application.attachmentmanagement.viewAttachment;

// Injection wiring interface
public interface ViewAttachmentInjector {
     void inject(ViewAttachmentActivity activity);
}
