/*
 * Turns raw lists of VerifyKeyValueModel.SelectData entries into picker models and their display
 * strings, and looks up an entry's id from its name or its name from its id. The raw List
 * parameters are cast element by element, so each list must hold only the expected type or a
 * ClassCastException is thrown. It also builds the fixed list of day numbers "1" to "31".
 */
package com.weltafen.singa.buildnew.verify.user_info.adapter;

import com.weltafen.singa.buildnew.beans.verify.personal.VerifyKeyValueModel;
import com.weltafen.singa.buildnew.verify.user_info.view.VerifyPickModel;

import java.util.ArrayList;
import java.util.List;

public class ModelSelectUtil {

    /**
     * 获取 model
     *
     * @param modelList
     * @return
     */
    public static List<VerifyPickModel> getModelArrWithList(List modelList) {
        // Output keeps input order: each entry's id is carried over and its name becomes the
        // picker value.
        List<VerifyPickModel> pickModels = new ArrayList<>();

        for (int i = 0; i < modelList.size(); i++) {
            VerifyKeyValueModel.SelectData objModel = (VerifyKeyValueModel.SelectData) modelList.get(i);
            VerifyPickModel pickModel = new VerifyPickModel();

            pickModel.setId(objModel.getId());
            pickModel.setValue(objModel.getName());
            pickModels.add(pickModel);
        }

        return pickModels;

    }


    /**
     * 获取 String
     *
     * @param modelList
     * @return
     */
    public static List<String> getStringArrWithList(List modelList) {
        // Expects VerifyPickModel elements, such as the output of getModelArrWithList, and returns
        // their values in the same order.
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < modelList.size(); i++) {
            VerifyPickModel objModel = (VerifyPickModel) modelList.get(i);
            titleList.add(objModel.getValue());
        }

        return titleList;

    }


    /**
     * 根据 value 获取 id
     *
     * @param modelList
     * @param value
     * @return
     */
    public static String getIdWithValue(List modelList, String value) {
        // An empty list echoes the input, so with no options the value stands as its own id. A
        // non-empty list with no matching name yields "", and for duplicate names the first match
        // wins.
        if (modelList.size() == 0) return value;

        for (int i = 0; i < modelList.size(); i++) {
            VerifyKeyValueModel.SelectData objModel = (VerifyKeyValueModel.SelectData) modelList.get(i);

            if (objModel.getName().equals(value)) {
                return objModel.getId();
            }
        }

        return "";

    }


    /**
     * 根据 Id 获取 value
     *
     * @param modelList
     * @param id
     * @return
     */
    public static String getValueWithId(List modelList, String id) {
        // Mirrors getIdWithValue: an empty list echoes the id, no match gives "", and the first
        // entry with an equal id wins.
        if (modelList.size() == 0) return id;

        for (int i = 0; i < modelList.size(); i++) {
            VerifyKeyValueModel.SelectData objModel = (VerifyKeyValueModel.SelectData) modelList.get(i);

            if (objModel.getId().equals(id)) {
                return objModel.getName();
            }
        }

        return "";
    }


    /**
     * 获取日期数组
     * @return
     */
    public static List<String> getWorkNumList() {
        // Produces 31 entries, "1" through "31", as strings.
        List<String> valueList = new ArrayList<>();

        for (int i = 1; i <= 31; i++) {
            valueList.add(i + "");
        }

        return valueList;
    }

}
