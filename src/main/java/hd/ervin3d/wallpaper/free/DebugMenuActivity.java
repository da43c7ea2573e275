/*
 * Debug screen that lists labeled actions, where tapping a row runs the action mapped to that
 * label. buildActions fills an insertion-ordered map from label to action and copies its keys into
 * itemLabels, so a list position maps straight back to its action. onCreate must bind channelInput
 * before any action can run, because the channel action reads that field. Opening this screen also
 * enables the app's debug options.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import hd.ervin3d.wallpapers.live.quality.free.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DebugMenuActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    public HostApp app;
    public EditText channelInput;
    public List<String> itemLabels = new ArrayList();
    public Map<String, DebugAction> actions = new LinkedHashMap();

    public final void buildActions() {
        // The label captures the channel when the actions are built, so after a change it still
        // shows the old value until the activity is created again. Empty input leaves the channel
        // as it is.
        this.actions.put("set channel : (current : " + ChannelConfig.getInstance().getChannel() + ")", () -> {
            String channel = DebugMenuActivity.this.channelInput.getText().toString();
            if (!TextUtil.isEmpty(channel)) {
                ChannelConfig.getInstance().setChannel(channel);
            }
        });
        // 43200000 ms is 12 hours (12 × 60 × 60 × 1000), added to the stored runtime.
        this.actions.put("runtime 12 hour", () -> RuntimeTracker.setRuntime(RuntimeTracker.getRuntime() + 43200000));
        this.actions.put("add 100 diamonds", () -> HostApp.getInstance().getWallet().addDiamonds(100));
        // Labels are map keys, so two actions with equal labels would collapse into one row, and
        // the list order is the order the actions were put in.
        this.itemLabels.addAll(this.actions.keySet());
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a4);
        this.channelInput = (EditText) findViewById(R.id.dt);
        // Runs after channelInput is found and before the adapter is made, since the adapter wraps
        // itemLabels, which this call fills.
        buildActions();
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, this.itemLabels);
        ListView listView = (ListView) findViewById(R.id.gv);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(this);
        this.app = (HostApp) AppHolder.getInstance();
        // The button empties the fw container if it has children and then hides itself.
        findViewById(R.id.fv).setOnClickListener(view -> {
            ViewGroup viewGroup = (ViewGroup) DebugMenuActivity.this.findViewById(R.id.fw);
            if (viewGroup != null && viewGroup.getChildCount() > 0) {
                viewGroup.removeAllViews();
            }
            // GONE, so the button is removed from layout as well as hidden.
            view.setVisibility(View.GONE);
        });
        this.app.getDebugOptions().setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Position i indexes itemLabels, the same list the adapter shows, so the label found there
        // leads back to the tapped row's action.
        this.actions.get(this.itemLabels.get(i)).run();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public interface DebugAction {
        void run();
    }
}
