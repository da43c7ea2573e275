package hd.ervin3d.wallpaper.free;

import com.facebook.FacebookRequestError;

public class FacebookServiceException
        extends FacebookBaseException {

    public static final long serialVersionUID = 1;
    public final FacebookRequestError error;

    public FacebookServiceException(FacebookRequestError requestError, String message) {
        super(message);
        this.error = requestError;
    }

    @Override
    public final String toString() {
        return "{FacebookServiceException: " + "httpResponseCode: " + this.error.f() + ", facebookErrorCode: " + this.error.b() + ", facebookErrorType: " + this.error.d() + ", message: " + this.error.c() + "}";
    }
}
