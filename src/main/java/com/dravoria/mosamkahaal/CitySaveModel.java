package com.dravoria.mosamkahaal;

import com.dravoria.mosamkahaal.CitiesModel.Sheet1;

// A city of the list as it is saved: its province is the list's admin name.
public class CitySaveModel extends Sheet1 {
    public String getProvance() {
        return getAdminName();
    }

    public void setProvance(String provance) {
        setAdminName(provance);
    }
}
