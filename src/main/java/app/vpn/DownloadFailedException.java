/*
 * Checked I/O exception with no message, thrown when a download gets a non-2xx HTTP status.
 */
package app.vpn;

import java.io.IOException;

public class DownloadFailedException extends IOException {
}
