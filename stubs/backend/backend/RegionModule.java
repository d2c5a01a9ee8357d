// Part of the backend stand-in (see Backend): the regions the region picker loads level by level.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Regions are rows of table "region" (areaCode, name, parentCode, level, as AddressWithCountry reads them);
 * region/list answers the children of the code asked for, the provinces (parentCode "0") when none is sent.
 */
class RegionModule implements Module {

    @Override
    public void register(Backend b) {
        b.get("region/list", call -> {
            String code = call.param("code");
            String parent = code == null || code.isEmpty() ? "0" : code;
            List<Map<String, Object>> children = new ArrayList<>();
            for (Map<String, Object> row : b.store.table("region")) {
                if (parent.equals(String.valueOf(row.get("parentCode")))) {
                    children.add(row);
                }
            }
            return children;
        });
    }
}
