package com.telriren.liveness.cw.libproject.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Base of the liveness fragments: back handling and closing the host activity. */
public class CwBaseFragment extends Fragment {

    /** Called by the host activity on back; closes it. */
    public void onBackPressed() {
        finishActivity();
    }

    /** Called by the host activity when it comes back to the front. */
    public void onActivityRestart() {
    }

    public final void finishActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
