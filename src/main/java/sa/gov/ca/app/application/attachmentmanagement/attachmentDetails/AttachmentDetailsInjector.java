/*
 * Lets the activity component fill an AttachmentDetailsActivity's dependencies.
 */
package sa.gov.ca.app.application.attachmentmanagement.attachmentDetails;

// Injection wiring interface
public interface AttachmentDetailsInjector {
     void inject(AttachmentDetailsActivity activity);
}
