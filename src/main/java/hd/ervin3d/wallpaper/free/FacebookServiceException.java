/*
 * Carries a FacebookRequestError inside a FacebookException so that toString can report the
 * error's HTTP status, error code, type and message.
 */
package hd.ervin3d.wallpaper.free;

import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;

public class FacebookServiceException
        extends FacebookException {

    public static final long serialVersionUID = 1;
    public final FacebookRequestError error;

    public FacebookServiceException(FacebookRequestError requestError, String message) {
        super(message);
        this.error = requestError;
    }

    /**
     * Builds its text from the stored error's fields, so the message passed to the constructor
     * does not appear here.
     */
    @Override
    public final String toString() {
        return "{FacebookServiceException: " + "httpResponseCode: " + this.error.getRequestStatusCode() + ", facebookErrorCode: " + this.error.getErrorCode() + ", facebookErrorType: " + this.error.getErrorType() + ", message: " + this.error.getErrorMessage() + "}";
    }
}
