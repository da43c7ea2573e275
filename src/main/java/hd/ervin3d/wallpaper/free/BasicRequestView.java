/*
 * Keeps the RequestContext of a permission request's view, adding no behaviour.
 */
package hd.ervin3d.wallpaper.free;

public class BasicRequestView implements RequestView {
    public final RequestContext requestContext;

    public BasicRequestView(RequestContext requestContext) {
        this.requestContext = requestContext;
    }
}
