/*
 * Factory that creates a new BasicRequestView for each request context given.
 */
package hd.ervin3d.wallpaper.free;

public class ViewFactory implements RequestViewProvider.Factory {
    @Override
    public RequestView create(RequestContext requestContext) {
        return new BasicRequestView(requestContext);
    }
}
