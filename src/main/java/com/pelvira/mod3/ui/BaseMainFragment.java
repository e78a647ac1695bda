/*
 * Shows one category of mods in a RecyclerView with ad slots mixed in, and opens a preview screen
 * for a picked mod. onCreateView starts a Retrofit request for the subclass's category. A
 * successful response is sorted and padded by buildList, posted to a LiveData, and fed to the
 * adapter by an observer. The picked mod waits in a field between the adapter's callback and
 * goToPreviewActivity, which reads it for the navigation arguments.
 */
package com.pelvira.mod3.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenridor.modscontrollerlibrary.controller.ErrorController;
import com.zenridor.modscontrollerlibrary.model.AdItem;
import com.zenridor.modscontrollerlibrary.model.Mod;
import com.zenridor.modscontrollerlibrary.retrofit.RetrofitClient;
import com.pelvira.mod3.MainActivity;
import com.pelvira.mod3.R;
import com.pelvira.mod3.adapters.ModAndAdsAdapter;
import com.pelvira.mod3.databinding.BaseMainFragmentBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseMainFragment extends Fragment {

    private BaseMainFragmentBinding binding;
    private MainActivity activity;
    private MutableLiveData<List<AdItem>> mMods;
    private Mod mod;

    public abstract String getModCategory();

    public abstract boolean isShowFirstAdInList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (MainActivity) requireActivity();
        binding = BaseMainFragmentBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        binding.setMainActivity(activity);

        // Init and get from server
        mMods = new MutableLiveData<>();
        // A new LiveData and a new request come with each created view, so a recreated view loads
        // the list again.
        respMods(requireContext(), getModCategory());

        ModAndAdsAdapter adapter = new ModAndAdsAdapter();
        binding.rvMods.setAdapter(adapter);
        // The mod is stored first because goToPreviewActivity reads the field, not a parameter.
        adapter.setPreviewListener((mod) -> {
            this.mod = mod;
            goToPreviewActivity();
        });

        binding.rvMods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A non-zero first visible position that is a multiple of the item count sends the
                // list back to the top: with 9 items, position 18 gives 18 % 9 == 0. The size
                // check keeps the modulo from dividing by zero.
                int first = ((LinearLayoutManager) binding.rvMods.getLayoutManager()).findFirstVisibleItemPosition();

                if (adapter.getItems().size() > 0) {
                    if (first != 0 && first % adapter.getItems().size() == 0) {
                        recyclerView.getLayoutManager().scrollToPosition(0);
                    }
                }
            }
        });

        getMods().observe(getViewLifecycleOwner(), items -> {
            if (items != null && !items.isEmpty()) {
                adapter.setItems(items);
            } else {
                adapter.setItems(new ArrayList<>());
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public LiveData<List<AdItem>> getMods() {
        return mMods;
    }

    /**
     * Only code 200 changes the list. Any other code, other 2xx included, shows a toast with the
     * code and leaves the previous value. A failed call shows the exception message.
     */
    private synchronized void respMods(Context context, String category) {
        RetrofitClient.getInstance(context)
                .getApi().getMods(category)
                .enqueue(new Callback<List<Mod>>() {
                    @Override
                    public void onResponse(Call<List<Mod>> call, Response<List<Mod>> response) {
                        if (response.code() == 200) {
                            List<Mod> items = response.body();
                            if (items == null || items.isEmpty()) {
                                mMods.postValue(new ArrayList<>());

                            } else {
                                List<AdItem> adItems = buildList(items, true);

                                mMods.postValue(adItems);
                            }

                        } else {
                            ErrorController.showFalseToast(context, "responseCode " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Mod>> call, Throwable t) {
                        ErrorController.showFalseToast(context, t.getMessage());
                    }
                });
    }

    /**
     * Sorts items in place by getId, which reorders the caller's list. With needAds, a bare AdItem
     * follows the first mod when isShowFirstAdInList allows it, and follows each mod whose index
     * is a non-zero multiple of 3. A trailing ad is then dropped, so 7 mods with the first ad
     * shown give M A M M M A M M M. That branch reads the last element, so it needs a non-empty
     * list, which respMods ensures.
     */
    public List<AdItem> buildList(List<Mod> items, boolean needAds) {

        Collections.sort(items, (o1, o2) -> o1.getId().compareTo(o2.getId()));

        List<AdItem> adItems = new ArrayList<>();
        if (!needAds) {
            adItems = new ArrayList<>(items);

        } else {
            for (int i = 0; i < items.size(); i++) {
                adItems.add(items.get(i));

                if (i == 0 && isShowFirstAdInList()) {
                    AdItem adItem = new AdItem();
                    adItems.add(adItem);

                } else if (i > 0 && i % 3 == 0 && adItems.get(adItems.size() - 1) instanceof Mod) {
                    AdItem adItem = new AdItem();
                    adItems.add(adItem);
                }
            }

            if (!(adItems.get(adItems.size() - 1) instanceof Mod)) {
                adItems.remove(adItems.size() - 1);
            }
        }

        return adItems;
    }

    /**
     * The stored mod and the category go under the keys mod and modCategory. mod is null until a
     * preview callback has run.
     */
    public void goToPreviewActivity() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mod", mod);
        bundle.putString("modCategory", getModCategory());
        activity.getNavController().navigate(R.id.previewDialogActivity, bundle);
    }

}
