/*
 * Holds a migration status and a cancel permission, and derives from both whether an option is
 * visible.
 */
package com.app.data.entity.user

public class MigrationEntity(
    public val status: String?,
    public val isCancelMigrationAllowed: Boolean?
) {
    public val isGoBackToEIClassicOptionVisible: Boolean
        get() {
            // The status must match "standby" exactly, and a null permission gives false.
            return if (status == "standby" && isCancelMigrationAllowed == true) {
                true
            } else {
                false
            }
        }
}
