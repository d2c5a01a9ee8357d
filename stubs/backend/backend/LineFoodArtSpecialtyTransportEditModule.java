// Part of the backend stand-in (see Backend): the travel-line, restaurant, art-work/artist, specialty and transport
// editors.
package backend;

import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static backend.ResEditModule.deleted;
import static backend.ResEditModule.empty;
import static backend.ResEditModule.eq;
import static backend.ResEditModule.jsonList;
import static backend.ResEditModule.mine;
import static backend.ResEditModule.numbers;
import static backend.ResEditModule.rows;
import static backend.ResEditModule.text;

/**
 * The resources live in ResEditModule's "resource" table (shopId, resourceType "3" food, "4" line, "5" specialty,
 * "6" transport, "106" art work), holding what the editors sent, with basicSet/detailSet/rulesSet. Other tables:
 * "meetPoint" (lineId, start*, addressMore), "linePrice" (lineId, onDate, auitPrice, childPrice, sum), "foodItem"
 * (resourceId, foodCategoryId, title, cover, price, unit, remark), "foodCategory" (resourceId, categoryName, sort),
 * "desk" (resourceId, tableName; DetailsModule lists it), "sku" (resourceId, resourceType, skuName, ...), "artist"
 * (shopId, hide, ResourcesArtistForm members), "country" (chineseName, ...), "label" (id, lableName, resourceType,
 * parentId: "10" art types, parentId for second-level and art sub-classes), "dict" (id, name, type "12" seat counts).
 */
class LineFoodArtSpecialtyTransportEditModule implements Module {


    @Override
    public void register(Backend b) {
        Store s = b.store;

        // 线路
        b.post("seller/resources/line/info", call -> info(s, mine(s, call.required("resourceId")), "lables"));
        b.post("seller/resources/line/basic/update", call -> {
            Map<String, Object> res = base(s, call, "4");
            res.put("startProvince", call.param("travelProvince"));
            res.put("startCity", call.param("travelCity"));
            return info(s, res, "lables");
        });
        b.post("seller/resources/line/detail/update", call -> detail(s, call, "img", "remarks"));
        b.post("seller/resources/line/rule/update", call -> rules(s, call));
        b.get("data/label/next/list", call -> rows(s, "label", r -> eq(r, "parentId", call.param("parentId"))));
        b.post("seller/resources/line/meet/point/list", call ->
                Store.page(rows(s, "meetPoint", r -> eq(r, "lineId", call.param("lineId"))), call));
        b.post("seller/resources/line/meet/point/update", call -> {
            if (empty(call.param("meetPointId"))) {
                call.required("lineId");
            }
            return upsert(s, "meetPoint", call.param("meetPointId"), form(call, "meetPointId"));
        });
        b.post("seller/resources/line/meet/point/del", call -> deleted(s, "meetPoint", call.required("meetPointId")));
        b.post("seller/resources/line/price/list", call -> {
            String start = call.param("startDate");
            List<Map<String, Object>> prices = rows(s, "linePrice", r -> eq(r, "lineId", call.param("lineId"))
                    && (empty(start) || String.valueOf(r.get("onDate")).compareTo(start) >= 0));
            prices.sort(Comparator.comparing(r -> String.valueOf(r.get("onDate"))));
            return Store.page(prices, call);
        });
        b.post("seller/resources/line/price/calendar/update", call -> {
            for (JsonElement e : call.json().getAsJsonArray()) {
                Map<String, Object> form = new LinkedHashMap<>();
                e.getAsJsonObject().entrySet().forEach(m -> form.put(m.getKey(), m.getValue().isJsonNull() ? null : m.getValue().getAsString()));
                Object id = form.remove("id");
                Map<String, Object> row = null;
                for (Map<String, Object> r : rows(s, "linePrice", r -> eq(r, "lineId", (String) form.get("lineId")))) {
                    if (eq(r, "onDate", (String) form.get("onDate")) || eq(r, "id", (String) id)) {
                        row = r;
                    }
                }
                upsert(s, "linePrice", row == null ? null : (String) row.get("id"), form);
            }
            return null;
        });
        b.post("seller/resources/line/price/del", call -> deleted(s, "linePrice", call.required("priceId")));

        // 美食
        b.post("seller/resources/food/info", call -> info(s, mine(s, call.required("resourceId")), "labels"));
        b.post("seller/resources/food/basic/update", call -> info(s, base(s, call, "3"), "labels"));
        b.post("seller/resources/food/detail/update", call -> detail(s, call, "imgs", "remark"));
        b.post("seller/resources/food/rule/update", call -> rules(s, call));
        b.post("seller/resources/food/item/list", call ->
                Store.page(rows(s, "foodItem", r -> eq(r, "resourceId", call.param("resourceId"))), call));
        b.post("seller/resources/food/item/update", call -> {
            Map<String, Object> form = form(call, "itemId");
            form.put("foodCategoryId", form.remove("categoryId"));
            return upsert(s, "foodItem", call.param("itemId"), form);
        });
        b.post("seller/resources/food/item/del", call -> deleted(s, "foodItem", call.required("itemId")));
        b.post("seller/resources/food/category/list", call -> {
            List<Map<String, Object>> list = rows(s, "foodCategory", r -> eq(r, "resourceId", call.param("resourceId")));
            list.sort(Comparator.comparingInt(r -> Integer.parseInt(String.valueOf(r.get("sort")))));
            return list;
        });
        b.post("seller/resources/food/category/update", call -> {
            Map<String, Object> form = form(call, "categoryId");
            form.put("categoryName", form.remove("title"));
            return upsert(s, "foodCategory", call.param("categoryId"), form);
        });
        b.post("seller/resources/food/category/del", call -> {
            for (String id : numbers(call.required("categoryIds"))) {
                deleted(s, "foodCategory", id);
            }
            return null;
        });
        b.post("seller/resources/food/table/update", call -> {
            Map<String, Object> form = form(call, "tableId");
            form.put("tableName", form.remove("title"));
            return upsert(s, "desk", call.param("tableId"), form);
        });
        b.post("seller/resources/food/table/del", call -> deleted(s, "desk", call.required("tableId")));
        b.post("seller/resources/food/qrCode/info", call -> {
            Map<String, Object> res = mine(s, call.required("resourceId"));
            Map<String, Object> out = new LinkedHashMap<>();
            boolean passed = "1".equals(res.get("applyStatus"));
            out.put("applyStatus", passed ? 1 : 0);
            out.put("qrCode", passed ? b.baseUrl() + "/qrcode/" + res.get("id") + ".png" : null);
            return out;
        });
        // the ordering QR code of an approved restaurant: its ordering page (the app's /Appfood/3/{id}) as a PNG
        b.png("/qrcode/", name -> {
            Map<String, Object> res = s.find("resource", "id", name.replace(".png", ""));
            return res == null || !"1".equals(res.get("applyStatus")) ? null : qrPng(b.baseUrl() + "/Appfood/3/" + res.get("id"));
        });

        // 特产
        b.post("seller/resources/preferential/info", call -> info(s, mine(s, call.required("resourceId")), "lables"));
        b.post("seller/resources/preferential/basic/update", call -> info(s, base(s, call, "5"), "lables"));
        b.post("seller/resources/preferential/detail/update", call -> detail(s, call, "img", "remarks"));
        b.post("seller/resources/preferential/rule/update", call -> rules(s, call));
        b.post("seller/resources/preferential/sku/list", call -> rows(s, "sku", r -> eq(r, "resourceId", call.param("resourceId"))));
        b.post("seller/resources/preferential/sku/info", call -> found(s, "sku", call.required("skuId")));
        b.post("seller/resources/preferential/sku/checkname", call -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("isExist", !rows(s, "sku", r -> eq(r, "resourceId", call.param("resourceId"))
                    && eq(r, "skuName", call.param("skuName"))).isEmpty());
            return out;
        });
        b.post("seller/resources/preferential/sku/update", call -> {
            Map<String, Object> form = form(call, "id");
            form.put("resourceType", "5");
            upsert(s, "sku", call.param("id"), form);
            return info(s, mine(s, call.required("resourceId")), "lables");
        });
        b.post("seller/resources/preferential/sku/del", call -> deleted(s, "sku", call.required("skuId")));

        // 交通
        b.post("seller/resources/transport/info", call -> info(s, mine(s, call.required("resourceId")), "lables"));
        b.post("seller/resources/transport/basic/update", call -> info(s, base(s, call, "6"), "lables"));
        b.post("seller/resources/transport/detail/update", call -> detail(s, call, "img", "remarks"));
        b.post("seller/resources/transport/price/update", call -> {
            Map<String, Object> res = mine(s, call.required("resourceId"));
            res.put("originalPrice", call.required("originalPrice"));
            return info(s, res, "lables");
        });
        b.post("seller/resources/transport/rule/update", call -> rules(s, call));

        // 文创作品、艺术家
        b.get("data/label/list/10", call -> rows(s, "label", r -> eq(r, "resourceType", "10")));
        b.post("seller/next/lable", call -> rows(s, "label", r -> eq(r, "parentId", call.param("lableId"))));
        b.post("seller/work/info", call -> work(s, mine(s, call.required("id"))));
        b.post("seller/work/sale/list", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : rows(s, "resource", r -> eq(r, "resourceType", "106") && eq(r, "shopId", call.param("shopId")))) {
                out.add(work(s, w));
            }
            return out;
        });
        b.post("seller/work/basic/update", call -> {
            Map<String, Object> res = empty(call.param("id")) ? null : s.find("resource", "id", call.param("id"));
            if (res == null) {
                res = s.insert("resource", Map.of("shopId", String.valueOf(call.param("shopId")), "resourceType", "106",
                        "applyStatus", "", "hide", "0"));
            }
            for (String k : new String[]{"name", "lableId", "nextLableId", "certImg", "phone"}) {
                res.put(k, call.param(k));
            }
            res.put("title", call.param("name"));
            res.put("addressInfo", call.param("address"));
            res.put("basicSet", "1");
            return work(s, res);
        });
        b.post("seller/work/detail/update", call -> {
            Map<String, Object> res = mine(s, call.required("id"));
            res.putAll(form(call, "id"));
            res.put("dimensions", res.remove("dimension"));
            res.put("img", jsonList(call.param("img")));
            res.put("detailSet", "1");
            return work(s, res);
        });
        b.post("seller/work/price/update", call -> {
            Map<String, Object> res = mine(s, call.required("id"));
            res.putAll(form(call, "id"));
            return work(s, res);
        });
        b.post("seller/work/rule/update", call -> {
            Map<String, Object> res = mine(s, call.required("id"));
            res.putAll(form(call, "id"));
            res.put("rulesSet", "1");
            return work(s, res);
        });
        b.post("seller/artist/list", call -> rows(s, "artist", r -> eq(r, "shopId", call.param("shopId"))
                && eq(r, "hide", call.param("type"))));
        b.post("seller/artist/update", call -> {
            Map<String, Object> form = form(call, "id");
            if (empty(text(call.params.get("id")))) {
                form.put("hide", "0");
            }
            return upsert(s, "artist", text(call.params.get("id")), form);
        });
        b.post("seller/artist/hide/update", call -> {
            for (String id : numbers(call.required("artistIds"))) {
                Map<String, Object> artist = found(s, "artist", id);
                artist.put("hide", "1".equals(artist.get("hide")) ? "0" : "1");
            }
            return null;
        });
        b.post("seller/artist/del/update", call -> {
            for (String id : numbers(call.required("artistIds"))) {
                deleted(s, "artist", id);
            }
            return null;
        });
        b.post("seller/artist/country/list", call -> s.table("country"));
    }

    /** ResEditModule's first-page answer completed for these types: the stock count, tables, hidden state */
    static Map<String, Object> firstPage(Store s, Map<String, Object> res, Map<String, Object> info) {
        String id = (String) res.get("id");
        String type = String.valueOf(res.get("resourceType"));
        if ("4".equals(type)) {
            info.put("skuNum", rows(s, "linePrice", r -> id.equals(r.get("lineId"))).size());
        } else if ("5".equals(type)) {
            info.put("skuNum", rows(s, "sku", r -> id.equals(text(r.get("resourceId")))).size());
        } else if ("3".equals(type)) {
            info.put("skuNum", rows(s, "foodItem", r -> id.equals(r.get("resourceId"))).size());
            info.put("tableNum", String.valueOf(rows(s, "desk", r -> id.equals(text(r.get("resourceId")))).size()));
        } else if ("6".equals(type)) {
            info.put("skuNum", res.get("originalPrice") == null ? 0 : 1);
        } else if ("106".equals(type)) {
            info.put("skuNum", res.get("sum") == null ? 0 : 1);
            info.put("isHide", "1".equals(res.get("hide")) ? 1 : 0);
        }
        return info;
    }

    /** a new resource of the type, or the one named by resourceId, with the base form's members; labels kept as ids */
    private static Map<String, Object> base(Store s, Call call, String type) {
        Map<String, Object> res = empty(call.param("resourceId")) ? null : s.find("resource", "id", call.param("resourceId"));
        if (res == null) {
            res = s.insert("resource", Map.of("shopId", String.valueOf(call.param("shopId")), "resourceType", type,
                    "applyStatus", "", "hide", "0"));
        }
        res.putAll(form(call, "resourceId"));
        res.put("basicSet", "1");
        return res;
    }

    private static Map<String, Object> detail(Store s, Call call, String imgParam, String remarkParam) {
        Map<String, Object> res = mine(s, call.required("resourceId"));
        for (String k : new String[]{"introduce", "videoUrl", "vrUrl", "priceDesc"}) {
            if (call.params.containsKey(k)) {
                res.put(k, call.param(k));
            }
        }
        res.put("img", jsonList(call.param(imgParam)));
        res.put("remarks", call.param(remarkParam));
        res.put("detailSet", "1");
        return info(s, res, "lables");
    }

    private static Map<String, Object> rules(Store s, Call call) {
        Map<String, Object> res = mine(s, call.required("resourceId"));
        res.putAll(form(call, "resourceId"));
        res.put("rulesSet", "1");
        return info(s, res, "lables");
    }

    /** the row with its type's labels (the chosen ones, named by labelParam, flagged), seat counts and rich detail */
    private static Map<String, Object> info(Store s, Map<String, Object> res, String labelParam) {
        Map<String, Object> out = new LinkedHashMap<>(res);
        List<String> chosen = numbers(res.containsKey("labels") ? res.get("labels") : res.get(labelParam));
        List<Map<String, Object>> labels = new ArrayList<>();
        for (Map<String, Object> l : rows(s, "label", r -> eq(r, "resourceType", (String) res.get("resourceType")))) {
            Map<String, Object> vo = new LinkedHashMap<>(l);
            vo.put("flag", chosen.contains(text(l.get("id"))));
            labels.add(vo);
        }
        out.put("resourceLabelVos", labels);
        List<String> seats = numbers(res.get("seatNum"));
        List<Map<String, Object>> dicts = new ArrayList<>();
        for (Map<String, Object> d : rows(s, "dict", r -> eq(r, "type", "12"))) {
            Map<String, Object> vo = new LinkedHashMap<>(d);
            vo.put("flag", seats.contains(text(d.get("id"))));
            dicts.add(vo);
        }
        out.put("dictVos", dicts);
        return out;
    }

    /** an art work as ArtProductionBean reads it: label names and the artist's name filled in */
    private static Map<String, Object> work(Store s, Map<String, Object> res) {
        Map<String, Object> out = new LinkedHashMap<>(res);
        Map<String, Object> label = s.find("label", "id", res.get("lableId"));
        Map<String, Object> next = s.find("label", "id", res.get("nextLableId"));
        Map<String, Object> artist = s.find("artist", "id", res.get("artistId"));
        out.put("lableName", label == null ? null : label.get("lableName"));
        out.put("nextLableName", next == null ? null : next.get("lableName"));
        out.put("artistName", artist == null ? null : artist.get("name"));
        out.put("applyStatus", empty((String) res.get("applyStatus")) ? null : res.get("applyStatus"));
        return out;
    }

    private static Map<String, Object> found(Store s, String table, String id) {
        Map<String, Object> row = s.find(table, "id", id);
        if (row == null) {
            throw new Backend.Fail("数据不存在");
        }
        return row;
    }

    /** the call's members without the one naming the row (whole numbers as text) */
    static Map<String, Object> form(Call call, String idParam) {
        Map<String, Object> form = new LinkedHashMap<>();
        call.params.forEach((k, v) -> form.put(k, v instanceof Double ? text(v) : v));
        form.remove(idParam);
        return form;
    }

    /** adds the form (no or unknown id) or merges it into its row */
    static Map<String, Object> upsert(Store s, String table, String id, Map<String, Object> form) {
        Map<String, Object> row = empty(id) || "0".equals(id) ? null : s.find(table, "id", id);
        if (row == null) {
            return s.insert(table, form);
        }
        row.putAll(form);
        return row;
    }

    /** a 400 x 400 PNG of text's QR code, drawn with zxing core's encoder */
    private static byte[] qrPng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 400; y++) {
                for (int x = 0; x < 400; x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
