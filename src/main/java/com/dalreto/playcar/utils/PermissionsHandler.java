/*
 * Wraps the runtime permission calls of an Activity or a support Fragment behind one fluent API.
 * build picks the concrete subclass, and setOnPermissionListener must come before any request or
 * the request throws. A request filters out granted permissions and either hands those needing an
 * explanation to onRationale or asks the system for the rest under the stored request code. The
 * host then forwards onRequestPermissionsResult here, which answers only for that stored code and
 * reports onGranted or onDenied.
 */
package com.dalreto.playcar.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;

import java.util.ArrayList;

public abstract class PermissionsHandler {
    /**
     * Remembered from the latest request so onRequestPermissionsResult can tell its own result
     * from others; it is 0 until a code is given.
     */
    private int mRequestCode;
    private OnPermissionListener mOnPermissionListener;

    public static PermissionsHandler build(Activity activity) {
        return new ActivityPermissionsHandler(activity);
    }

    public static PermissionsHandler build(Fragment fragment) {
        return new FragmentPermissionsHandler(fragment);
    }

    /**
     * The private constructor limits subclasses to the nested Activity and Fragment handlers
     * returned by build.
     */
    private PermissionsHandler() {
    }

    public interface OnPermissionListener {
        void onGranted();

        void onDenied();

        void onRationale(String... permissions);
    }

    public PermissionsHandler setOnPermissionListener(OnPermissionListener onPermissionListener) {
        mOnPermissionListener = onPermissionListener;
        return this;
    }

    public PermissionsHandler requestPermissions(String... permissions) {
        // Reuses the stored code, which is 0 on a fresh handler unless an earlier request supplied
        // one.
        return requestPermissions(true, mRequestCode, permissions);
    }

    public PermissionsHandler requestPermissions(int requestCode, String... permissions) {
        return requestPermissions(true, requestCode, permissions);
    }

    /**
     * Skips the rationale check, so after onRationale the caller can request the same permissions
     * and go straight to the system prompt instead of being sent back to onRationale.
     */
    public PermissionsHandler requestRationale(String... permissions) {
        return requestPermissions(false, mRequestCode, permissions);
    }

    private PermissionsHandler requestPermissions(boolean checkShouldShowRequestPermissionRationale, int requestCode, String... permissions) {
        // The code is stored before the listener check, so it changes even when this call then
        // throws.
        mRequestCode = requestCode;
        if (mOnPermissionListener == null) {
            throw new NullPointerException("you must set OnPermissionListener before requestPermissions");
        }

        ArrayList<String> needRequestPermissions = new ArrayList<>();
        ArrayList<String> rationalePermissions = new ArrayList<>();

        for (String permission : permissions) {
            // Every missing permission is queued for the request; the rationale list is a subset
            // of these.
            if (!checkSelfPermission(permission)) {
                needRequestPermissions.add(permission);
                if (checkShouldShowRequestPermissionRationale && shouldShowRequestPermissionRationale(permission))
                    rationalePermissions.add(permission);

            }
        }

        if (!needRequestPermissions.isEmpty()) {
            // If any missing permission needs a rationale, no system request is made at all; for
            // example, CAMERA needing one and READ_CONTACTS not needing one gives
            // onRationale(CAMERA) and no request for either.
            if (!rationalePermissions.isEmpty()) {
                mOnPermissionListener.onRationale(rationalePermissions.toArray(new String[rationalePermissions.size()]));
            } else {
                requestPermissions(needRequestPermissions.toArray(new String[needRequestPermissions.size()]), mRequestCode);
            }
        } else {
            // Also reached with an empty permissions array, so onGranted fires without asking the
            // system.
            mOnPermissionListener.onGranted();
        }
        return this;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Returns false for other codes so the caller can pass them to other handlers; true means
        // this handler consumed the result.
        if (mRequestCode != requestCode) {
            return false;
        }
        int length = grantResults.length;
        int i = 0;
        // Stops at the first non-granted entry; an empty result array counts as denied.
        while (i < length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
            i++;
        }
        // For example, [GRANTED, DENIED] stops at i = 1, which is not 2, so onDenied runs;
        // onDenied carries no permission names.
        if (length > 0 && i == length) {
            mOnPermissionListener.onGranted();
        } else {
            mOnPermissionListener.onDenied();
        }
        return true;
    }

    public abstract boolean checkSelfPermission(String permission);

    public abstract boolean shouldShowRequestPermissionRationale(String permission);

    protected abstract void requestPermissions(String[] permissions, int requestCode);


    private static class ActivityPermissionsHandler extends PermissionsHandler {
        private Activity mActivity;

        public ActivityPermissionsHandler(Activity activity) {
            super();
            mActivity = activity;
        }

        @Override
        public boolean checkSelfPermission(String permission) {
            // PermissionChecker also takes app-op denials into account, and anything other than
            // PERMISSION_GRANTED counts as not granted.
            return PermissionChecker.checkCallingOrSelfPermission(mActivity, permission) == PermissionChecker.PERMISSION_GRANTED;
        }

        @Override
        public boolean shouldShowRequestPermissionRationale(String permission) {
            return ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission);
        }

        @Override
        protected void requestPermissions(String[] permissions, int requestCode) {
            ActivityCompat.requestPermissions(mActivity, permissions, requestCode);
        }
    }

    private static class FragmentPermissionsHandler extends PermissionsHandler {

        private Fragment mFragment;

        public FragmentPermissionsHandler(Fragment fragment) {
            super();
            mFragment = fragment;
        }

        @Override
        public boolean checkSelfPermission(String permission) {
            // Takes its context from getContext, so the fragment has to be attached when
            // permissions are checked.
            return PermissionChecker.checkCallingOrSelfPermission(mFragment.getContext(), permission) == PermissionChecker.PERMISSION_GRANTED;
        }

        @Override
        public boolean shouldShowRequestPermissionRationale(String permission) {
            return mFragment.shouldShowRequestPermissionRationale(permission);
        }

        @Override
        protected void requestPermissions(String[] permissions, int requestCode) {
            // Requesting through the fragment delivers the result to the fragment's
            // onRequestPermissionsResult, which is where this handler's method must be called.
            mFragment.requestPermissions(permissions, requestCode);
        }
    }

}
