/*
 * Copies account fields from a protobuf AccountDto into SPUtils' default preferences and reads
 * them back, with 0, an empty string or false as the default when a key is absent; each key is
 * produced by a StringCipher.decrypt call at the moment of use. Three builders turn profile fields
 * into list items. buildHobbies works on the DTO passed to it. buildLabels and buildLabel read the
 * static TorApplication.accountDto, which has to be set before they are called. All three use the
 * same field order: signature, education, job, looking, relationship, kids, pets, religion, body
 * type, ethnicity, alcohol, smoking, diet.
 */
package com.Calteno.JackLi.common;

import android.content.Context;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.HobbyBean;
import com.Calteno.JackLi.bean.LabelBean;
import com.Calteno.JackLi.protobuff.User;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AccountPrefs {

    /**
     * Writes only when the account id is non-zero, so a DTO with id 0 leaves every stored value
     * untouched. The four int flags are stored as booleans that are true only for exactly 1; a
     * flag value of 2, for example, is stored as false.
     */
    public static void saveAccountInfo(User.AccountDto accountDto){
        if (accountDto.getAccountid()!=0){
            SPUtils.getInstance().put(StringCipher.decrypt(""),accountDto.getAccountid());
            SPUtils.getInstance().put(StringCipher.decrypt(""), accountDto.getNickName());
            SPUtils.getInstance().put(StringCipher.decrypt(""), accountDto.getAccountNumber());
            SPUtils.getInstance().put(StringCipher.decrypt(""), accountDto.getPassword());
            SPUtils.getInstance().put(StringCipher.decrypt(""), accountDto.getIsExtreme()==1);
            SPUtils.getInstance().put(StringCipher.decrypt(""), accountDto.getIsDel()==1);
            SPUtils.getInstance().put(StringCipher.decrypt(""), accountDto.getIsUse()==1);
            SPUtils.getInstance().put(StringCipher.decrypt(""), accountDto.getIsHidden()==1);
        }
    }

    /**
     * Reads one stored boolean and returns false until something has been saved under that key.
     */
    public static boolean isUseEnabled(){
        return SPUtils.getInstance().getBoolean(StringCipher.decrypt(""),false);
    }

    /**
     * True if any of three stored booleans is true, and all default to false. Evaluation
     * short-circuits, so a later key is read only while the earlier ones are false.
     */
    public static boolean hasAnyFlagSet(){
        return SPUtils.getInstance().getBoolean(StringCipher.decrypt(""),false)
                || SPUtils.getInstance().getBoolean(StringCipher.decrypt(""),false)
                || SPUtils.getInstance().getBoolean(StringCipher.decrypt(""),false);
    }

    /**
     * Returns 0 when nothing is stored, which is the same id that saveAccountInfo refuses to
     * write.
     */
    public static int getAccountId(){
        return SPUtils.getInstance().getInt(StringCipher.decrypt(""),0);
    }
    /**
     * String getters return an empty string rather than null when their key is absent.
     */
    public static String getNickName(){
        return SPUtils.getInstance().getString(StringCipher.decrypt(""),"");
    }
    public static String getAccountNumber(){
        return SPUtils.getInstance().getString(StringCipher.decrypt(""),"");
    }
    public static String getPassword(){
        return SPUtils.getInstance().getString(StringCipher.decrypt(""),"");
    }
    /**
     * Defaults to false when no value has been saved.
     */
    public static boolean isExtreme(){
        return SPUtils.getInstance().getBoolean(StringCipher.decrypt(""),false);
    }

    /**
     * Returns an empty list for a null DTO; otherwise each non-empty field adds one item with an
     * icon resource id, in a fixed order. Signature, education, job and religion are URL-decoded,
     * looking and relationship get substring replacements, and the rest are used as stored. Any
     * exception is printed and the items added so far are returned, so the list can be partial.
     */
    public static List<HobbyBean> buildHobbies(User.AccountDto accountDto, boolean hasSign){
        List<HobbyBean> hobbyBeans = new ArrayList<>();
        try {
            if (accountDto == null) return hobbyBeans;
            final User.AccountDto account = TorApplication.accountDto;
            // The signature is added only when hasSign is true, and it is the only item with icon
            // 0. For example, with hasSign false and only job set, the result is a single
            // occupation item.
            if (!StringUtils.isEmpty(accountDto.getSignature())&&hasSign) {
                // URL decoding turns percent escapes into characters, so "a%20b" becomes "a b".
                hobbyBeans.add(new HobbyBean(com.blankj.utilcode.util.EncodeUtils.urlDecode(accountDto.getSignature()), 0));
            }
            if (!StringUtils.isEmpty(accountDto.getEducation())) {
                hobbyBeans.add(new HobbyBean(com.blankj.utilcode.util.EncodeUtils.urlDecode(accountDto.getEducation()), R.mipmap.ic_education));
            }
            if (!StringUtils.isEmpty(accountDto.getJob())) {
                hobbyBeans.add(new HobbyBean(com.blankj.utilcode.util.EncodeUtils.urlDecode(accountDto.getJob()), R.mipmap.ic_occupation));
            }
            if (!StringUtils.isEmpty(accountDto.getLooking())) {
                String lookingfor = accountDto.getLooking();
                // Replaces every occurrence of one decrypted substring with another before the
                // value is shown.
                if (lookingfor.contains(StringCipher.decrypt(""))) {
                    lookingfor = lookingfor.replace(StringCipher.decrypt(""), StringCipher.decrypt(""));
                }
                hobbyBeans.add(new HobbyBean(lookingfor, R.mipmap.ic_lookingfor));
            }
            if (!StringUtils.isEmpty(accountDto.getRelationship())) {
                String rst = accountDto.getRelationship();
                // The two replacements run in sequence, so the second one sees the output of the
                // first.
                if (rst.contains(StringCipher.decrypt(""))) {
                    rst = rst.replace(StringCipher.decrypt(""), StringCipher.decrypt(""));
                }
                if (rst.contains(StringCipher.decrypt(""))) {
                    rst = rst.replace(StringCipher.decrypt(""), StringCipher.decrypt(""));
                }
                hobbyBeans.add(new HobbyBean(rst, R.mipmap.ic_relationship));
            }
            if (!StringUtils.isEmpty(accountDto.getKids())) {
                // Kids, pets, body type, ethnicity, alcohol, smoking and diet are added as stored,
                // without URL decoding.
                hobbyBeans.add(new HobbyBean(accountDto.getKids(), R.mipmap.ic_kids));
            }
            if (!StringUtils.isEmpty(accountDto.getPets())) {
                hobbyBeans.add(new HobbyBean(accountDto.getPets(), R.mipmap.ic_pets));
            }
            if (!StringUtils.isEmpty(accountDto.getReligion())) {
                hobbyBeans.add(new HobbyBean(com.blankj.utilcode.util.EncodeUtils.urlDecode(accountDto.getReligion()), R.mipmap.ic_religion));
            }
            if (!StringUtils.isEmpty(accountDto.getBodyType())) {
                hobbyBeans.add(new HobbyBean(accountDto.getBodyType(), R.mipmap.ic_bodytype));
            }
            if (!StringUtils.isEmpty(accountDto.getEthnicity())) {
                hobbyBeans.add(new HobbyBean(accountDto.getEthnicity(), R.mipmap.ic_ethnicity));
            }
            if (!StringUtils.isEmpty(accountDto.getAlcohol())) {
                hobbyBeans.add(new HobbyBean(accountDto.getAlcohol(), R.mipmap.ic_alcohol));
            }
            if (!StringUtils.isEmpty(accountDto.getSmoking())) {
                hobbyBeans.add(new HobbyBean(accountDto.getSmoking(), R.mipmap.ic_smoking));
            }
            if (!StringUtils.isEmpty(accountDto.getDiet())) {
                hobbyBeans.add(new HobbyBean(accountDto.getDiet(), R.mipmap.ic_diet));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return hobbyBeans;
    }

    /**
     * Builds an entry for each profile field that is still empty in TorApplication.accountDto. The
     * result is an empty list when that static is null or every field is filled. Signature,
     * education, job and religion get a second resource string, false and a null list. The other
     * fields get an empty string, true and an option list from a string-array resource.
     */
    public static List<LabelBean> buildLabels(Context context) {
        List<LabelBean> labelBeans = new ArrayList<>();
        User.AccountDto accountDto = TorApplication.accountDto;
        if (accountDto != null) {
            // The test is isEmpty, the reverse of buildHobbies: for the same DTO, a filled field
            // becomes a hobby item and an empty field becomes a label here.
            if (StringUtils.isEmpty(accountDto.getSignature())) {//个人签名
                // The value passed is the empty field itself, so every entry starts blank.
                labelBeans.add(new LabelBean(context.getResources().getString(R.string.label1),
                            accountDto.getSignature(), context.getResources().getString(R.string.label1_1), "",
                            false,null, StringCipher.decrypt(""),"",0));
            }
            if (StringUtils.isEmpty(accountDto.getEducation())) {//最高教育
                labelBeans.add(new LabelBean(context.getResources().getString(R.string.label2),
                            accountDto.getEducation(), context.getResources().getString(R.string.label2_1), "",
                            false,null, StringCipher.decrypt(""),"",R.mipmap.ic_education));
            }
            if (StringUtils.isEmpty(accountDto.getJob())) {//当前工作
                labelBeans.add(new LabelBean(context.getResources().getString(R.string.label3),
                            accountDto.getJob(), context.getResources().getString(R.string.label3_1), "",
                            false,null, StringCipher.decrypt(""),"",R.mipmap.ic_occupation));
            }
            if (StringUtils.isEmpty(accountDto.getLooking())) {//寻找
                // Arrays.asList wraps the resource array in a fixed-size list, so adding to or
                // removing from the options throws.
                labelBeans.add(new LabelBean(context.getResources().getString(R.string.label4),
                        accountDto.getLooking(), "", "",
                        true, Arrays.asList(context.getResources().getStringArray(R.array.label4_1)), StringCipher.decrypt(""),"",R.mipmap.ic_lookingfor));
            }
            if (StringUtils.isEmpty(accountDto.getRelationship())) {//感情状况
                labelBeans.add(new LabelBean(context.getResources().getString(R.string.label5),
                            accountDto.getRelationship(), "", "",
                            true, Arrays.asList(context.getResources().getStringArray(R.array.label5_1)), StringCipher.decrypt(""),"",R.mipmap.ic_relationship));
            }
            if (StringUtils.isEmpty(accountDto.getKids())) {//是否有孩子
                labelBeans.add(new LabelBean(context.getResources().getString(R.string.label6),
                            accountDto.getKids(), "", "",
                            true, Arrays.asList(context.getResources().getStringArray(R.array.label6_1)), StringCipher.decrypt(""),"",R.mipmap.ic_kids));
            }
            if (StringUtils.isEmpty(accountDto.getPets())) {//是否有宠物
                labelBeans.add(new LabelBean(context.getResources().getString(R.string.label7),
                            accountDto.getPets(), "", "",
                            true, Arrays.asList(context.getResources().getStringArray(R.array.label7_1)), StringCipher.decrypt(""),"",R.mipmap.ic_pets));
            }
            if (StringUtils.isEmpty(accountDto.getReligion())) {//宗教
                labelBeans.add(new LabelBean(context.getResources().getString(R.string.label8),
                            accountDto.getReligion(), context.getResources().getString(R.string.label8_1), "",
                            false, null, StringCipher.decrypt(""),"",R.mipmap.ic_religion));
            }
            if (StringUtils.isEmpty(accountDto.getBodyType())) {//体型
                labelBeans.add(new LabelBean(context.getResources().getString(R.string.label9),
                            accountDto.getBodyType(), "", "",
                            true, Arrays.asList(context.getResources().getStringArray(R.array.label9_1)), StringCipher.decrypt(""),"",R.mipmap.ic_bodytype));
            }
            if (StringUtils.isEmpty(accountDto.getEthnicity())) {//民族
                labelBeans.add(new LabelBean(context.getResources().getString(R.string.label10),
                            accountDto.getEthnicity(), "", "",
                            true, Arrays.asList(context.getResources().getStringArray(R.array.label10_1)), StringCipher.decrypt(""),"",R.mipmap.ic_ethnicity));
            }
            if (StringUtils.isEmpty(accountDto.getAlcohol())) {//饮酒
                labelBeans.add(new LabelBean(context.getResources().getString(R.string.label11),
                            accountDto.getAlcohol(), "", "",
                            true, Arrays.asList(context.getResources().getStringArray(R.array.label11_1)), StringCipher.decrypt(""),"",R.mipmap.ic_alcohol));
            }
            if (StringUtils.isEmpty(accountDto.getSmoking())) {//抽烟
                labelBeans.add(new LabelBean(context.getResources().getString(R.string.label12),
                            accountDto.getSmoking(), "", "",
                            true, Arrays.asList(context.getResources().getStringArray(R.array.label12_1)), StringCipher.decrypt(""),"",R.mipmap.ic_smoking));
            }
            if (StringUtils.isEmpty(accountDto.getDiet())) {//饮食
                labelBeans.add(new LabelBean(context.getResources().getString(R.string.label13),
                            accountDto.getDiet(), "", "",
                            true, Arrays.asList(context.getResources().getStringArray(R.array.label13_1)), StringCipher.decrypt(""),"",R.mipmap.ic_diet));
            }
            // Numbering runs only after every entry has been added, because each step string needs
            // the final total. With three entries, the second one gets "2", then a decrypted
            // separator, then "3".
            if (labelBeans.size() > 0) {
                for (int i = 0; i < labelBeans.size(); i++) {
                    labelBeans.get(i).step = (i + 1) + StringCipher.decrypt("") + labelBeans.size();
                }
            }
        }
        return labelBeans;
    }

    /**
     * Returns the entry for one field by its 1-based position in the shared order (1 is signature,
     * 13 is diet). It builds the entry whether or not the field is empty, so it carries the
     * current value. Returns null when accountDto is null or pos is outside 1 to 13, for example 0
     * or 14. Unlike buildLabels, it never assigns step.
     */
    public static LabelBean buildLabel(Context context, int pos) {
        LabelBean labelBean = null;
        User.AccountDto accountDto = TorApplication.accountDto;
        if (accountDto != null) {
            if (pos == 1) {
                labelBean = new LabelBean(context.getResources().getString(R.string.label1),
                        accountDto.getSignature(), context.getResources().getString(R.string.label1_1), "",
                        false, null, StringCipher.decrypt(""),"",0);
            } else if (pos == 2) {
                labelBean = new LabelBean(context.getResources().getString(R.string.label2),
                        accountDto.getEducation(), context.getResources().getString(R.string.label2_1), "",
                        false, null, StringCipher.decrypt(""),"",R.mipmap.ic_education);
            } else if (pos == 3) {
                labelBean = new LabelBean(context.getResources().getString(R.string.label3),
                        accountDto.getJob(), context.getResources().getString(R.string.label3_1), "",
                        false, null, StringCipher.decrypt(""),"",R.mipmap.ic_occupation);
            } else if (pos == 4) {
                labelBean = new LabelBean(context.getResources().getString(R.string.label4),
                        accountDto.getLooking(), "", "",
                        true, Arrays.asList(context.getResources().getStringArray(R.array.label4_1)), StringCipher.decrypt(""),"",R.mipmap.ic_lookingfor);
            } else if (pos == 5) {
                labelBean = new LabelBean(context.getResources().getString(R.string.label5),
                        accountDto.getRelationship(), "", "",
                        true, Arrays.asList(context.getResources().getStringArray(R.array.label5_1)), StringCipher.decrypt(""),"",R.mipmap.ic_relationship);
            } else if (pos == 6) {
                labelBean = new LabelBean(context.getResources().getString(R.string.label6),
                        accountDto.getKids(), "", "",
                        true, Arrays.asList(context.getResources().getStringArray(R.array.label6_1)), StringCipher.decrypt(""),"",R.mipmap.ic_kids);
            } else if (pos == 7) {
                labelBean = new LabelBean(context.getResources().getString(R.string.label7),
                        accountDto.getPets(), "", "",
                        true, Arrays.asList(context.getResources().getStringArray(R.array.label7_1)), StringCipher.decrypt(""),"",R.mipmap.ic_pets);
            } else if (pos == 8) {
                labelBean = new LabelBean(context.getResources().getString(R.string.label8),
                        accountDto.getReligion(), context.getResources().getString(R.string.label8_1), "",
                        false, null, StringCipher.decrypt(""),"",R.mipmap.ic_religion);
            } else if (pos == 9) {
                labelBean = new LabelBean(context.getResources().getString(R.string.label9),
                        accountDto.getBodyType(), "", "",
                        true, Arrays.asList(context.getResources().getStringArray(R.array.label9_1)), StringCipher.decrypt(""),"",R.mipmap.ic_bodytype);
            } else if (pos == 10) {
                labelBean = new LabelBean(context.getResources().getString(R.string.label10),
                        accountDto.getEthnicity(), "", "",
                        true, Arrays.asList(context.getResources().getStringArray(R.array.label10_1)), StringCipher.decrypt(""),"",R.mipmap.ic_ethnicity);
            } else if (pos == 11) {
                labelBean = new LabelBean(context.getResources().getString(R.string.label11),
                        accountDto.getAlcohol(), "", "",
                        true, Arrays.asList(context.getResources().getStringArray(R.array.label11_1)), StringCipher.decrypt(""),"",R.mipmap.ic_alcohol);
            } else if (pos == 12) {
                labelBean = new LabelBean(context.getResources().getString(R.string.label12),
                        accountDto.getSmoking(), "", "",
                        true, Arrays.asList(context.getResources().getStringArray(R.array.label12_1)), StringCipher.decrypt(""),"",R.mipmap.ic_smoking);
            } else if (pos == 13) {
                labelBean = new LabelBean(context.getResources().getString(R.string.label13),
                        accountDto.getDiet(), "", "",
                        true, Arrays.asList(context.getResources().getStringArray(R.array.label13_1)), StringCipher.decrypt(""),"",R.mipmap.ic_diet);
            }
        }
        return labelBean;
    }
}
