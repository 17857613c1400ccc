package tickets.model

import serialization.ValueAnnotation

enum class TicketStatus {
    @ValueAnnotation("Open")
    Open,

    @ValueAnnotation("Pending")
    Pending,

    /**
     * The annotated value is "Close", spelled like the constant.
     */
    @ValueAnnotation("Close")
    Close;
}
