/*
 * Shows a mod's details: main image, title, an image list with ads, a native ad and a text
 * description fetched from the server in the device language. The fetched text goes through the
 * description LiveData, which the fragment observes to fill the description view. From here the
 * user moves on to the install screen, and the mod and category are forwarded as navigation
 * arguments.
 */
package com.pelvira.mod3.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.zenridor.modscontrollerlibrary.R;
import com.zenridor.modscontrollerlibrary.model.Descript;
import com.zenridor.modscontrollerlibrary.model.Mod;
import com.zenridor.modscontrollerlibrary.retrofit.RetrofitClient;
import com.pelvira.mod3.adapters.ImageAndAdsAdapter;
import com.pelvira.mod3.databinding.ActivityModInfoBinding;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import weapon.box.adslibrary.NativeAdsHelper;
import weapon.box.basesettingsmodule.controller.ErrorController;

public class ModInfoFragment extends BackPressedFragment {

    private ActivityModInfoBinding binding;

    /**
     * Language codes sent to the description endpoint as they are; any other device language is
     * mapped onto one of these in respModDescription.
     */
    private List<String> languages = Arrays.asList("en", "uk");

    private Mod mod;
    private String modCategory;

    /**
     * Holds the description text shown in the view; it is set with postValue and exposed read-only
     * through getDescription.
     */
    private final MutableLiveData<String> description = new MutableLiveData<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModInfoBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        binding.setLifecycleOwner(this);
        binding.setModInfoFragment(this);

        mod = (Mod) getArguments().getSerializable("mod");
        modCategory = getArguments().getString("modCategory");

        binding.setMod(mod);

        // Starts the asynchronous fetch; its result reaches the view only through the description
        // LiveData observed below.
        respModDescription();

        Glide
                .with(this)
                .load(mod.getMainImgLink(requireContext()))
                .placeholder(R.drawable.placeholder)
                .into(binding.img);

        binding.modTitle.setText(mod.getTitleFormat());

        getDescription().observe(getViewLifecycleOwner(), s -> binding.modDescript.setText(s));
        // Leaves the description view blank until the fetched text is posted.
        description.postValue("");

        ImageAndAdsAdapter imagesAdapter = new ImageAndAdsAdapter();
        binding.rvImages.setAdapter(imagesAdapter);

        imagesAdapter.setItems(mod.getImagesForAdapter(requireContext()));

        new NativeAdsHelper(
                requireContext(),
                requireContext().getString(com.zenridor.adslibrary.R.string.ads_native_banner_key),
                binding.adsNative);

        return view;
    }

    /**
     * Opens the install screen with the same mod and category this fragment received.
     */
    public void goToInstallModActivity() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mod", mod);
        bundle.putString("modCategory", modCategory);

        Navigation.findNavController(requireView()).navigate(com.pelvira.mod3.R.id.installModFragment, bundle);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Navigation.findNavController(requireView()).popBackStack();

    }

    /**
     * Picks a language code and requests the description for this mod's category and title. Codes
     * in languages pass through unchanged; any other code containing "ru" becomes "uk", and the
     * rest fall back to "en". For example, "de" is sent as "en" and "ru" is sent as "uk".
     */
    private void respModDescription() {
        String lang = Locale.getDefault().getLanguage();
        if (!languages.contains(lang)) {
            if (lang.contains("ru")) {
                lang = "uk";
            } else {
                lang = "en";
            }
        }
        Context context = requireContext();

        // Percent signs are removed from the title before it is sent as the lookup name.
        String secureName = mod.getTitle().replace("%", "");

        RetrofitClient
                .getInstance(context)
                .getApi()
                .getDescription(modCategory, secureName, lang)
                .enqueue(new Callback<Descript>() {
                    @Override
                    public void onResponse(Call<Descript> callback, Response<Descript> response) {
                        // Only a 200 response with a non-null body updates the description. Other
                        // codes show an error toast with the code, and a 200 without a body leaves
                        // the text unchanged.
                        if (response.code() == 200) {
                            Descript resp = response.body();
                            if (resp != null) {
                                description.postValue(resp.getDescript());
                            }
                        } else {
                            ErrorController.showFalseToast(context, "responseCode " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<Descript> callback, Throwable t) {
                        ErrorController.showFalseToast(context, t.getMessage());
                    }
                });
    }

    public LiveData<String> getDescription() {
        return description;
    }

}
