package com.Calteno.JackLi.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.User;
import com.blankj.utilcode.util.SPUtils;

/** A signed-in member on the profile screens, and what those screens show. */
public final class MeFlow {
    private MeFlow() {
    }

    /**
     * Signs the account in as a successful start leaves it. Every preference key is the hidden string "",
     * so the saved VIP flag is the one value under that key; a non-member has none.
     */
    public static User.AccountDto signedIn(User.AccountDto.Builder account, boolean vip) {
        HomeFlow.signedIn();
        SPUtils.getInstance().clear();
        if (vip) {
            SPUtils.getInstance().put(StringCipher.decrypt(""), true);
        }
        TorApplication.accountDto = account.setAccountid(HomeFlow.MY_ID).build();
        return TorApplication.accountDto;
    }

    /** An account whose every profile label is answered except those given (as set to ""). */
    public static User.AccountDto.Builder answeredExcept(String... missing) {
        User.AccountDto.Builder account = User.AccountDto.newBuilder().setNickName("Ann").setAge(25)
                .setSignature("Hi").setEducation("College").setJob("Nurse").setLooking("Dating")
                .setRelationship("Single").setKids("No kids").setPets("Cat").setReligion("None")
                .setBodyType("Slim").setEthnicity("Mixed").setAlcohol("Never").setSmoking("Never").setDiet("Vegan");
        for (String field : missing) {
            account.clearField(User.AccountDto.getDescriptor().findFieldByName(field));
        }
        return account;
    }

    /** The right-hand value of a CommonItem row. */
    public static String rowValue(View root, int itemId) {
        return ((TextView) root.findViewById(itemId).findViewById(R.id.comm_tv_value)).getText().toString();
    }

    /** The child of a fragment container that is showing (the others are hidden). */
    public static View shown(Activity activity, int containerId) {
        ViewGroup container = activity.findViewById(containerId);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                return container.getChildAt(i);
            }
        }
        return null;
    }

    public static void click(View view) {
        view.performClick();
        AppHost.idle();
    }
}
