/*
 * Contract that validates a group's credentials, reporting through a callback.
 */
package app.vpn;

public interface CredentialValidator {
    void validate(
          String group,
          boolean freshInstall,
          ValidationCallback callback
    ) throws Exception;
}
