/*
 * Offers a preview of a mod in a dialog that shows the mod's last image and a native ad. Both
 * exits go through the shared interstitial helper. The close button shows an ad and then goes
 * back, and goToNext shows an ad and then opens the mod info screen with the mod and category from
 * the arguments. If no interstitial is ready, the helper runs the next step at once.
 */
package com.pelvira.mod3.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.zenridor.adslibrary.R;
import com.zenridor.modscontrollerlibrary.model.Mod;
import com.pelvira.mod3.databinding.ActivityDialogBinding;

import weapon.box.adslibrary.InterstitialAdHelper;
import weapon.box.adslibrary.NativeAdsHelper;

public class PreviewDialogFragment extends DialogFragment {

    private ActivityDialogBinding binding;
    private InterstitialAdHelper interstitialAdsHelper;

    private Mod mod;
    private String modCategory;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDialogBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        binding.setDialogFragment(this);
        binding.setLifecycleOwner(this);

        // The helper is a process-wide singleton, so only the first call's activity and key are
        // used; later calls get that same instance.
        interstitialAdsHelper = InterstitialAdHelper.getInstance(requireActivity(),
                requireContext().getString(R.string.ads_interstitial));

        mod = (Mod) getArguments().getSerializable("mod");
        modCategory = getArguments().getString("modCategory");

        Glide
                .with(this)
                .load(mod.getLastImgLink(getContext()))
                .placeholder(com.zenridor.modscontrollerlibrary.R.drawable.placeholder)
                .into(binding.img);

        new NativeAdsHelper(
                requireContext(),
                getString(R.string.ads_native_banner_key),
                binding.adsNative);

        // Going back waits for the interstitial to be dismissed or to fail to show; with none
        // loaded, onBackPressed runs straight away.
        binding.closeBtn.setOnClickListener(view -> interstitialAdsHelper
                .showInterstitialAd(requireActivity(), this::onBackPressed));

        return root;
    }

    private void goToModActivity() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mod", mod);
        bundle.putString("modCategory", modCategory);

        Navigation.findNavController(requireView()).navigate(com.pelvira.mod3.R.id.modInfoFragment, bundle);
    }

    @Override
    public String getDialogTitle() {
        return requireContext().getString(com.pelvira.mod3.R.string.want_to_preview);
    }

    @Override
    public String getDialogButtonTitle() {
        return requireContext().getString(com.pelvira.mod3.R.string.preview);
    }

    /**
     * Uses the same ad-first flow as the close button, but continues to goToModActivity.
     */
    @Override
    public void goToNext() {
        interstitialAdsHelper.showInterstitialAd(requireActivity(), this::goToModActivity);
    }
}
