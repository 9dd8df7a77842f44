/*
 * Lists the available home-screen widgets in a two-column grid and, where the launcher allows it,
 * asks the launcher to pin the one the user taps. The list comes from the StyleViewModel shared
 * through the parent fragment. A tap goes to onWidgetClicked, which either calls requestPinWidget
 * or, when pinning is not available, shows a tip dialog. A broadcast receiver is registered on the
 * host activity in onCreate and unregistered in onDestroy. It receives the callback sent after a
 * pin succeeds and confirms it with a toast.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.WidgetStyleBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.ThemeEntry;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WidgetTipDialogFragment;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
import com.live.radar.weather.forecast.R;

import java.util.List;

import javax.inject.Inject;

public class WidgetStyleFragment extends BaseFragment {
    private StyleViewModel viewModel;

    private WidgetStyleBinding binding;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Created in onViewCreated, before onActivityCreated starts observing the list that fills it.
     */
    private WallpaperStyleAdapter adapter;

    /**
     * Used both by the pin request's broadcast intent and by the receiver's filter, so the two
     * must stay equal.
     */
    private static final String ACTION_ADD_WIDGET = "ACTION_APP_ADD_WIDGET";
    private static final String EXTRA_WIDGET_CLASS = "KEY_WIDGET_CLAZZ";



    public static WidgetStyleFragment newInstance() {
        Bundle args = new Bundle();
        WidgetStyleFragment fragment = new WidgetStyleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here rather than with the view, so the receiver lives from onCreate to
        // onDestroy and survives view recreation.
        registerAddWidgetReceiver();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_style_widget, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Same 4dp two-column spacing as the notification grid: with an 8px offset, outer edges
        // get 16px and the inner margins give 8px plus 8px.
        adapter = new WallpaperStyleAdapter(item -> onWidgetClicked(item));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            int offset = DensityUtils.dpToPx(getContext(), 4.0F);
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Two columns: the outer edge gets the double spacing
                if(parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.set(2*offset, 2*offset, offset, 0);
                }else {
                    outRect.set(offset, 2*offset, 2*offset, 0);
                }
            }
        });
    }

    private void onWidgetClicked(ThemeEntry entry){
        // isPinWidgetSupported returns true only on API 26 or higher; the inner version check
        // repeats that test so that requestPinWidget, marked for API 26, may be called.
        if(isPinWidgetSupported()){
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                requestPinWidget(entry);
            }
        }else{
            // Reached both on older systems and on launchers that refuse pinning; the entry id
            // goes into the analytics event.
            Analytics.logEvent("添加Widget", "点击widget预览", entry.id);
            WidgetTipDialogFragment.showTip(getFragmentManager());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Keyed on StyleFragment, so this page and NotificationStytleFragment share one view
        // model.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(StyleViewModel.class);

        viewModel.getWidgetModels().observe(this, this::onWidgetsLoaded);

    }

    private void onWidgetsLoaded(List<ThemeEntry> themes){
        adapter.setItems(themes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering throws if registration failed in onCreate; the exception is printed and
        // ignored.
        try{
            getActivity().unregisterReceiver(widgetAddReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void registerAddWidgetReceiver(){
        try {
            IntentFilter filter = new IntentFilter(ACTION_ADD_WIDGET);
            getActivity().registerReceiver(widgetAddReceiver, filter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Any exception, including a null service or a detached context, yields false, and so does any
     * version below API 26.
     */
    private boolean isPinWidgetSupported(){
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                return getContext().getSystemService(AppWidgetManager.class).isRequestPinAppWidgetSupported();
            }
            return false;
        }catch (Exception e){
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void requestPinWidget(ThemeEntry theme){
        AppWidgetManager appWidgetManager = getContext().getSystemService(AppWidgetManager.class);
        // targetClass is the widget provider class from the tapped ThemeEntry.
        ComponentName myAppWidget = new ComponentName(getContext(), theme.targetClass);
        // Checked here as well as in onWidgetClicked; when it is false, nothing is requested.
        if(isPinWidgetSupported()){

            // Broadcast back to this screen once the widget has been pinned
            Intent intent = new Intent(ACTION_ADD_WIDGET);
            intent.putExtra(EXTRA_WIDGET_CLASS, theme.targetClass.getSimpleName());

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every request
            // and replaces its extras, so the class name it carries is the one requested most
            // recently.
            PendingIntent successCallback = PendingIntent.getBroadcast(getContext(), 0 , intent , PendingIntent.FLAG_UPDATE_CURRENT);
            // The success broadcast is sent only if the widget is actually placed; a cancelled pin
            // sends nothing.
            appWidgetManager.requestPinAppWidget(myAppWidget, null, successCallback);
        }
    }

    /**
     * Initialised as a field, so it exists before onCreate registers it.
     */
    private BroadcastReceiver widgetAddReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only ACTION_ADD_WIDGET matches the filter, but the action is still checked before
            // the receiver reacts.
            if(intent != null && intent.getAction() != null){
                switch (intent.getAction()){
                    case ACTION_ADD_WIDGET:{
                        intent.getStringExtra(EXTRA_WIDGET_CLASS);
                        Toast.makeText(getContext(), R.string.successfully_add_widget, Toast.LENGTH_SHORT).show();
                        Analytics.logEvent("应用内添加widget");
                        break;
                    }
                }
            }
        }
    };
}
