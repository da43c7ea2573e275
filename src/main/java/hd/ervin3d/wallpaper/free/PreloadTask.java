package hd.ervin3d.wallpaper.free;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks which requested tags are missing. It then prompts for them, requests them directly, or
 * falls through to the list load.
 */
public class PreloadTask extends BaseTask
        implements RequestExecutor, DataRequest.DataRequestListener {
    public static final PermissionChecker primaryFactory = new PrimaryChecker();
    public static final PermissionChecker secondaryFactory = new SecondaryChecker();

    public List<String> missingTags;
    public RequestContext request;
    public List<String> tags;

    public PreloadTask(RequestContext requestContext) {
        super(requestContext);
        this.request = requestContext;
    }

    public static RequestContext getRequest(PreloadTask task) {
        return task.request;
    }

    public static PermissionChecker getSecondaryFactory() {
        return secondaryFactory;
    }

    public static List getTags(PreloadTask task) {
        return task.tags;
    }

    @Override
    public void cancel() {
        // Cancelling takes the same path as a failure, so a list load still starts.
        notifyFailed();
    }

    @Override
    public void execute() {
        DataRequest dataRequest = new DataRequest(this.request);
        // Only the tags found missing are requested, not the whole filtered set.
        dataRequest.setType(2);
        dataRequest.setTags(this.missingTags);
        dataRequest.setListener(this);
        RequestDispatcher.getInstance().add(dataRequest);
    }

    @Override
    public void notifyFailed() {
        new ListLoadTask(this, this.request.getContext()).execute();
    }

    @Override
    public void start() {
        // Order matters: tags are filtered first, and only then checked with the primary checker.
        tags = filter(tags);
        missingTags = findMissing(primaryFactory, request, tags);
        // With no missing tags, the task goes straight to notifyFailed, which starts the list
        // load.
        if (missingTags.size() > 0) {

            List<String> fetchTags = findPromptTags(request, missingTags);
            // Tags that need a prompt are shown with this task as the callback. Otherwise the
            // request goes out at once.
            if (fetchTags.size() > 0) {
                showPrompt(fetchTags, this);
            } else {
                execute();
            }
        } else {
            notifyFailed();
        }
    }

    @Override
    public PermissionRequest withTags(String... paramVarArgs) {
        // Replaces any earlier tags instead of adding to them. Returns this so calls can be
        // chained.
        tags = new ArrayList();
        tags.addAll(Arrays.asList(paramVarArgs));
        return this;
    }
}
