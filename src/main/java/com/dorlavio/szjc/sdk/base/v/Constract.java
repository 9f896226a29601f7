package com.dorlavio.szjc.sdk.base.v;

/** The view and presenter sides of the SDK's screens. */
public interface Constract {
    /** A presenter, driven by its screen's lifecycle. */
    interface IPresenter {
        void onStart();

        void onStop();

        void onDestroy();
    }

    /** A screen showing content of type T, loading, empty and error states. */
    interface IView<T> {
        void setSuccessContent(T data);

        void setSuccessContent(T data, int index);

        void showError();

        void showError(String errMsg);

        void showToast(String msg);

        void showLoadingDialog(String str, boolean cancancel);

        void hideLoadingDialog();

        void showEmpty();

        void showLoadingView(String msg);

        void hideLoading();

        void hideError();

        void hideEmpty();

        void runOnUiThread(Runnable runnable);

        void setPresenter(IPresenter presenter);
    }
}
