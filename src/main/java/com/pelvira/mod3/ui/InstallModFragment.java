/*
 * Shows a mod's main image and formatted title with a native ad, then sends the chosen install
 * mode on to the install dialog destination. The mod and its category arrive as fragment arguments
 * and are kept in fields so downloadSkin can pass them on unchanged.
 */
package com.pelvira.mod3.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.zenridor.modscontrollerlibrary.R;
import com.zenridor.modscontrollerlibrary.model.Mod;
import com.pelvira.mod3.databinding.ActivityInstallModBinding;

import weapon.box.adslibrary.NativeAdsHelper;

public class InstallModFragment extends BackPressedFragment {

    private ActivityInstallModBinding binding;

    private Mod mod;
    private String modCategory;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInstallModBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        binding.setLifecycleOwner(this);
        // Exposes this fragment to the layout as modInstallActivity, which is how layout bindings
        // can reach downloadSkin.
        binding.setModInstallActivity(this);

        // Both arguments must be set by the screen that navigates here; mod is dereferenced right
        // below, so a missing "mod" entry fails at this point.
        mod = (Mod) getArguments().getSerializable("mod");
        modCategory = getArguments().getString("modCategory");

        Glide
                .with(this)
                .load(mod.getMainImgLink(requireContext()))
                .placeholder(R.drawable.placeholder)
                .into(binding.img);

        binding.modTitle.setText(mod.getTitleFormat());

        new NativeAdsHelper(
                requireContext(),
                requireContext().getString(com.zenridor.adslibrary.R.string.ads_native_banner_key),
                binding.adsNative);

        return view;
    }

    public void downloadSkin(int mode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mod", mod);
        bundle.putString("modCategory", modCategory);
        // The mode value is passed on under the key "modPosition", together with the same mod and
        // category this fragment received.
        bundle.putInt("modPosition", mode);

        Navigation.findNavController(requireView()).navigate(com.pelvira.mod3.R.id.installDialogActivity, bundle);
    }

}
