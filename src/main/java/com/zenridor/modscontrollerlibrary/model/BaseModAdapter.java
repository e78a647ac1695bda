/*
 * RecyclerView adapter for a mixed list of mods, images and native ad slots, all stored as AdItem.
 * The item's runtime class chooses the view type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills mod and image rows. Subclasses decide getItemCount. getItem wraps the
 * position around the list, so a count larger than the list repeats its items.
 */
package com.zenridor.modscontrollerlibrary.model;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenridor.modscontrollerlibrary.R;
import com.zenridor.modscontrollerlibrary.databinding.ItemAdsBinding;
import com.zenridor.modscontrollerlibrary.databinding.ItemImgBinding;
import com.zenridor.modscontrollerlibrary.databinding.ItemModBinding;

import java.util.ArrayList;
import java.util.List;

import weapon.box.adslibrary.NativeAdsHelper;

public abstract class BaseModAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the list passed to setItems itself, not a copy, so later changes to that list show
     * only after a notify call.
     */
    private List<AdItem> items = new ArrayList<>();
    private PreviewListener listener;
    private DownloadButtonListener downloadButtonListener;
    public void setPreviewListener(PreviewListener listener) { this.listener = listener; }
    public void setDownloadButtonListener(DownloadButtonListener listener) { this.downloadButtonListener = listener; }

    public List<AdItem> getItems() { return this.items; }

    public void setItems(List<AdItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public AdItem getItem(int position) {
        // The position wraps modulo the list size: with 5 items, position 7 returns item 2. An
        // empty list divides by zero and throws ArithmeticException, so getItemCount has to return
        // 0 in that case.
        position %= items.size();
        return items.get(position);
    }

    @Override
    public abstract int getItemCount();

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for a Mod and 1 for an ImageForAdapter. Any other AdItem gets 2, which means
        // the native ad layout.
        if (getItem(position) instanceof Mod) {
            return 0;
        } else if (getItem(position) instanceof ImageForAdapter) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 has no case of its own and falls to the default branch, the mod row.
        switch (viewType) {
            case 1: return new ViewHolderImage(ItemImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case 2: return new ViewHolderAds(ItemAdsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default: return new ViewHolderMod(ItemModBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows (type 2) are not bound here. Their native ad is set up once when the holder is
        // created, so a recycled ad holder keeps its ad.
        switch (holder.getItemViewType()) {
            case 0: ((ViewHolderMod) holder).bind(getItem(position)); break;
            case 1: ((ViewHolderImage) holder).bind(getItem(position)); break;
        }

    }

    public interface PreviewListener {
        void onPreview(Mod mod);
    }

    public interface DownloadButtonListener {
        void onClick(ModFileForAdapter modFileForAdapter);
    }

    class ViewHolderMod extends RecyclerView.ViewHolder {
        private final ItemModBinding binding;

        public ViewHolderMod(@NonNull ItemModBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(AdItem adItem) {
            Mod mod = (Mod) adItem;
            binding.title.setText(mod.getTitleFormat());
            Glide.with(binding.img).load(mod.getMainImgLink(binding.getRoot().getContext())).placeholder(R.drawable.placeholder).into(binding.img);
            // The click reads the listener field at click time, so a listener set after binding
            // still receives onPreview. With no listener set, the click does nothing.
            binding.img.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPreview(mod);
                }
            });
        }
    }

    class ViewHolderImage extends RecyclerView.ViewHolder {
        private final ItemImgBinding binding;

        public ViewHolderImage(@NonNull ItemImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(AdItem adItem) {
            ImageForAdapter image = (ImageForAdapter) adItem;
            Glide.with(binding.img).load(image.getLink()).placeholder(R.drawable.placeholder).into(binding.img);
        }
    }

    class ViewHolderAds extends RecyclerView.ViewHolder {
        private final ItemAdsBinding binding;

        public ViewHolderAds(@NonNull ItemAdsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Loads a native ad into adsNative, using the key from the ads library's strings.
            new NativeAdsHelper(binding.getRoot().getContext(), binding.getRoot().getContext().getString(com.zenridor.adslibrary.R.string.ads_native_banner_key), binding.adsNative);

        }

    }
}
