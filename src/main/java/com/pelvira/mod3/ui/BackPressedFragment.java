/*
 * Handles back presses by popping the back stack of the navigation controller that owns this
 * fragment's view, which must exist at that point.
 */
package com.pelvira.mod3.ui;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.pelvira.mod3.model.OnBackPressedInterface;

public class BackPressedFragment extends Fragment implements OnBackPressedInterface {
    @Override
    public void onBackPressed() {
        Navigation.findNavController(requireView()).popBackStack();
    }
}
