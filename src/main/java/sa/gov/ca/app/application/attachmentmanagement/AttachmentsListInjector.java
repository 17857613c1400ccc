/*
 * Lets the activity component fill an AttachmentsListActivity's dependencies.
 */
package sa.gov.ca.app.application.attachmentmanagement;

// Injection wiring interface
public interface AttachmentsListInjector {
     void inject(AttachmentsListActivity activity);
}
