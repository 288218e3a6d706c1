/*
 * Lists every registered experiment and every remote variable from the modal config as one
 * alphabetical RecyclerView list, built once in the constructor. Each row's view type says which
 * of the two it holds; onCreateViewHolder makes the matching cell and onBindViewHolder fills it,
 * casting to that cell type. Experiment rows compare the variation in effect with the assigned one
 * and any picker override; variable rows show the value read from the current client
 * configuration. Tapping a row opens a dialog fragment through the stored FragmentManager, passing
 * the experiment key or variable name as an argument.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExperimentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final FragmentManager fragmentManager;
    /**
     * Filled and sorted by name in the constructor; adapter positions index straight into it.
     */
    public final List<Item> items;

    /**
     * Exactly one of the two fields is set and the other is null; getItemViewType,
     * onBindViewHolder and the sort all branch on experiment being non-null.
     */
    public class Item {
        public final ExperimentState experiment;
        public final RemoteVariable<?> variable;

        public Item(ExperimentState experiment) {
            this.experiment = experiment;
            this.variable = null;
        }

        public Item(RemoteVariable<?> variable) {
            this.experiment = null;
            this.variable = variable;
        }
    }

    public enum ItemType {
        EXPERIMENT,
        REMOTE_VARIABLE,
    }

    public ExperimentListAdapter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;

        items = new ArrayList<>();

        ExperimentRegistry registry = ExperimentListHolder.getExperimentList();
        // The registry map is copied into a HashMap, whose iteration order is unspecified; the
        // sort below fixes the final order.
        Map<String, ExperimentState> experiments = new HashMap<>(registry.experimentsByName);
        for (Map.Entry<String, ExperimentState> entry : experiments.entrySet()) {
            items.add(new Item(entry.getValue()));
        }

        // The shared config instance is created here when absent, so the flags loop below always
        // has an instance to read.
        if (WebViewModalConfig.instance == null) {
            WebViewModalConfig.instance = new WebViewModalConfig();
        }
        for (RemoteVariable<?> remoteVar : WebViewModalConfig.instance.flags) {
            items.add(new Item(remoteVar));
        }

        // Experiments and variables are sorted together by name with String.compareTo, which is
        // case-sensitive: "Zeta" sorts before "alpha" because uppercase letters have lower code
        // points. A null name would throw here.
        Collections.sort(items, (a, b) -> {
            String aName = a.experiment == null ? a.variable.name : a.experiment.name;
            String bName = b.experiment == null ? b.variable.name : b.experiment.name;
            return aName.compareTo(bName);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the ItemType ordinal, 0 for experiments and 1 for variables, decoded
        // again in onCreateViewHolder.
        return items.get(position).experiment != null ? ItemType.EXPERIMENT.ordinal() : ItemType.REMOTE_VARIABLE.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout view;
        // Any type other than EXPERIMENT takes the default branch and gets a variable cell.
        ItemType itemType = ItemType.values()[viewType];
        switch (itemType) {
            case EXPERIMENT:
                ExperimentInfoCell experimentView = new ExperimentInfoCell(context);
                view = experimentView;
                break;
            default:
                RemoteVariableInfoCell remoteVariableView = new RemoteVariableInfoCell(context);
                view = remoteVariableView;
                break;
        }
        // ViewHolder is abstract, so an empty anonymous subclass wraps the cell.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        // These are resource ids; each is turned into a color with ContextCompat.getColor where it
        // is applied.
        int greyColor = R.color.grey60;
        int redColor = R.color.branding_red;

        if (item.experiment != null) {
            ExperimentState experiment = item.experiment;

            ExperimentInfoCell itemView = (ExperimentInfoCell) holder.itemView;

            itemView.nameView.setText(experiment.name);
            // This version's cell shows the variation in effect, the one Taplytics assigned (as
            // "previous") and the picker's override.
            ExperimentVariant currentVariant = experiment.getVariation();
            ExperimentVariant prevVariant = experiment.getTaplyticsVariation();
            ExperimentVariant variantOverride = experiment.getPickerVariation();
            // The feature-flag row is shown only when the variation in effect is
            // FEATURE_FLAG_DISABLED.
            itemView.featureFlagLayout.setVisibility(currentVariant == ExperimentVariant.FEATURE_FLAG_DISABLED ? View.VISIBLE : View.GONE);

            if (currentVariant != ExperimentVariant.NOT_IN_EXPERIMENT) {
                itemView.visibleVariationValueView.setText(currentVariant.getTaplyticsVariationName());
            } else {
                itemView.visibleVariationValueView.setText("Not in experiment");
            }

            // A null assigned variation is shown with the same text as NOT_IN_EXPERIMENT.
            if (prevVariant != null) {
                itemView.taplyticsVariationValueView.setText(prevVariant.getTaplyticsVariationName());
            } else {
                itemView.taplyticsVariationValueView.setText("Not in experiment");
            }

            // The override row appears only when the picker has an override; an override of
            // NOT_IN_EXPERIMENT still shows, as text.
            if (variantOverride != null) {
                itemView.overriddenVariationLayout.setVisibility(View.VISIBLE);
                if (variantOverride != ExperimentVariant.NOT_IN_EXPERIMENT) {
                    itemView.overriddenVariationValueView.setText(variantOverride.getTaplyticsVariationName());
                } else {
                    itemView.overriddenVariationValueView.setText("Not in experiment");
                }
            } else {
                itemView.overriddenVariationLayout.setVisibility(View.GONE);
            }

            // With no picker override, only the assigned value is shown, in grey, and the
            // in-effect and override rows are hidden.
            if (!(experiment.getPickerVariation() != null) && variantOverride == null) {
                itemView.taplyticsVariationValueView.setTextColor(ContextCompat.getColor(itemView.getContext(), greyColor));
                itemView.visibleVariationLayout.setVisibility(View.GONE);
                itemView.overriddenVariationLayout.setVisibility(View.GONE);
            } else {
                // The in-effect row shows when it differs from what it is compared with: the
                // assigned variation, colored red, when there is no override, or the override,
                // with the assigned one grey. When they match, the row hides and the assigned
                // value turns red only with a picker variation but no override.
                if (variantOverride == null && currentVariant != prevVariant && (currentVariant != ExperimentVariant.NOT_IN_EXPERIMENT || prevVariant != null)) {
                    itemView.visibleVariationLayout.setVisibility(View.VISIBLE);
                    itemView.taplyticsVariationValueView.setTextColor(ContextCompat.getColor(itemView.getContext(), redColor));
                } else if (variantOverride != null && currentVariant != variantOverride) {
                    itemView.visibleVariationLayout.setVisibility(View.VISIBLE);
                    itemView.taplyticsVariationValueView.setTextColor(ContextCompat.getColor(itemView.getContext(), greyColor));
                } else {
                    itemView.visibleVariationLayout.setVisibility(View.GONE);
                    int colorId;
                    if ((experiment.getPickerVariation() != null) && variantOverride == null) {
                        colorId = redColor;
                    } else {
                        colorId = greyColor;
                    }
                    itemView.taplyticsVariationValueView.setTextColor(ContextCompat.getColor(itemView.getContext(), colorId));
                }
            }
            // A tap opens the experiment's dialog (ItemPresenter; it looks the experiment up by key),
            // which overrides its variation.
            itemView.setOnClickListener(v -> {
                ItemPresenter dialog = new ItemPresenter();
                Bundle arguments = new Bundle();
                // The dialog receives the experiment's key, not its display name, under
                // "experimentName".
                arguments.putString("experimentName", experiment.key);
                dialog.setArguments(arguments);
                dialog.show(fragmentManager, ItemPresenter.class.getSimpleName());
            });

        } else { // remote variable

            RemoteVariableInfoCell itemView = (RemoteVariableInfoCell) holder.itemView;

            RemoteVariable<?> variable = item.variable;
            // The configuration is fetched on every bind, so a rebound row shows the current
            // value.
            ClientConfigurationModel config = HPClientConfigurationRealmSync.getConfiguration();

            itemView.variableName.setText(variable.name);
            itemView.overriddenView.setText(variable.overridden ? "Overridden" : "Not Overridden");
            itemView.overriddenView.setTextColor(variable.overridden ? ContextCompat.getColor(itemView.getContext(), redColor) : ContextCompat.getColor(itemView.getContext(), greyColor));

            Object value = variable.getValue(config);
            // A null value shows as an empty string.
            itemView.valueView.setText(value != null ? value.toString() : "");

            // A tap opens the variable's dialog, which overrides its value.
            itemView.setOnClickListener(v -> {
                RemoteVariableDialogFragment dialog = new RemoteVariableDialogFragment();
                Bundle arguments = new Bundle();
                // The dialog gets the variable's name under "variable_name".
                arguments.putString("variable_name", variable.name);
                dialog.setArguments(arguments);
                dialog.show(fragmentManager, RemoteVariableDialogFragment.class.getSimpleName());
            });
        }

    }
}
