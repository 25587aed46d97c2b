/*
 * Read-only user record: user and global ids, first, last and full name, an email confirmation
 * flag and a closed flag.
 */
package com.callevex.api.entity;

public class EntityUser extends EntityBase {

    private String userId;

    private String globalId;

    private String firstName;

    private String lastName;

    /**
     * Boxed, so null when unset.
     */
    private Boolean emailConfirmation;

    /**
     * Stored apart from first and last name; nothing here derives it from them, so it need not
     * match.
     */
    private String fullName;

    private Boolean isClosed;

    public String getUserId() {
        return userId;
    }

    public String getGlobalId() {
        return globalId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Boolean getEmailConfirmation() {
        return emailConfirmation;
    }

    public String getFullName() {
        return fullName;
    }

    public Boolean getIsClosed() {
        return isClosed;
    }

}
