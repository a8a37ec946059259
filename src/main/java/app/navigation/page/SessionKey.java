/*
 * Declares six named constants with no fields or behaviour beyond their identity.
 */
package app.navigation.page;

public enum SessionKey {
    AUTH_TOKEN,
    COURSE_TYPE,
    SID,
    AID,
    EXPIRE_TIME,
    JTI_TOKEN;

    SessionKey() {
    }
}
