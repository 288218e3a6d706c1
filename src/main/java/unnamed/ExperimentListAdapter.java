package unnamed;

import android.content.Context;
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
    public final List<Item> items;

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

        ExperimentRegistry registry = ExperimentRegistryHolder.get();
        Map<String, ExperimentState> experiments = new HashMap<>(registry.experimentsByName);
        for (Map.Entry<String, ExperimentState> entry : experiments.entrySet()) {
            items.add(new Item(entry.getValue()));
        }

        if (WebViewModalConfig.instance == null) {
            WebViewModalConfig.instance = new WebViewModalConfig();
        }
        for (RemoteVariable<?> remoteVar : WebViewModalConfig.instance.flags) {
            items.add(new Item(remoteVar));
        }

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
        return items.get(position).experiment != null ? ItemType.EXPERIMENT.ordinal() : ItemType.REMOTE_VARIABLE.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout view;
        ItemType itemType = ItemType.values()[viewType];
        switch (itemType) {
            case EXPERIMENT:
                ExperimentItemView experimentView = new ExperimentItemView(context);
                view = experimentView;
                break;
            default:
                RemoteVariableItemView remoteVariableView = new RemoteVariableItemView(context);
                view = remoteVariableView;
                break;
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        int greyColor = R.color.grey60;
        int redColor = R.color.branding_red;

        if (item.experiment != null) {
            ExperimentState experiment = item.experiment;

            ExperimentItemView itemView = (ExperimentItemView) holder.itemView;

            itemView.titleView.setText(experiment.name);
            ExperimentVariant currentVariant = experiment.getCurrentVariant();
            ExperimentVariant prevVariant = experiment.getPreviousVariant();
            ExperimentVariant variantOverride = experiment.getOverrideVariant();

            if (currentVariant != ExperimentVariant.NOT_IN_EXPERIMENT) {
                itemView.currentVariantView.setText(currentVariant.getTaplyticsVariationName());
            } else {
                itemView.currentVariantView.setText("Not in experiment");
            }

            if (prevVariant != null) {
                itemView.previousVariantView.setText(prevVariant.getTaplyticsVariationName());
            } else {
                itemView.previousVariantView.setText("Not in experiment");
            }

            if (variantOverride != null) {
                itemView.overrideContainer.setVisibility(View.VISIBLE);
                if (variantOverride != ExperimentVariant.NOT_IN_EXPERIMENT) {
                    itemView.overrideVariantView.setText(variantOverride.getTaplyticsVariationName());
                } else {
                    itemView.overrideVariantView.setText("Not in experiment");
                }
            } else {
                itemView.overrideContainer.setVisibility(View.GONE);
            }

            if (!experiment.isOverridden() && variantOverride == null) {
                itemView.previousVariantView.setTextColor(ContextCompat.getColor(itemView.getContext(), greyColor));
                itemView.highlightView.setVisibility(View.GONE);
                itemView.overrideContainer.setVisibility(View.GONE);
                itemView.notInExperimentView.setVisibility(View.VISIBLE);
            } else {
                itemView.notInExperimentView.setVisibility(View.GONE);
                if (variantOverride == null && currentVariant != prevVariant && (currentVariant != ExperimentVariant.NOT_IN_EXPERIMENT || prevVariant != null)) {
                    itemView.highlightView.setVisibility(View.VISIBLE);
                    itemView.previousVariantView.setTextColor(ContextCompat.getColor(itemView.getContext(), redColor));
                } else if (variantOverride != null && currentVariant != variantOverride) {
                    itemView.highlightView.setVisibility(View.VISIBLE);
                    itemView.previousVariantView.setTextColor(ContextCompat.getColor(itemView.getContext(), greyColor));
                } else {
                    itemView.highlightView.setVisibility(View.GONE);
                    int colorId;
                    if (experiment.isOverridden() && variantOverride == null) {
                        colorId = redColor;
                    } else {
                        colorId = greyColor;
                    }
                    itemView.previousVariantView.setTextColor(ContextCompat.getColor(itemView.getContext(), colorId));
                }
            }
            itemView.setOnClickListener(new ExperimentClickListener(this, item));

        } else { // remote variable

            RemoteVariableItemView itemView = (RemoteVariableItemView) holder.itemView;

            RemoteVariable<?> variable = item.variable;
            ClientConfigurationModel config = HPClientConfigurationRealmSync.getConfiguration();

            itemView.nameView.setText(variable.name);
            itemView.overrideView.setText(variable.overridden ? "Overridden" : "Not Overridden");
            itemView.overrideView.setTextColor(variable.overridden ? ContextCompat.getColor(itemView.getContext(), redColor) : ContextCompat.getColor(itemView.getContext(), greyColor));

            Object value = variable.getValue(config);
            itemView.valueView.setText(value != null ? value.toString() : "");

            itemView.setOnClickListener(new RemoteVariableClickListener(this, item));
        }

    }
}
