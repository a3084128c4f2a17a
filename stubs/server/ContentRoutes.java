// Part of the backend stand-in (see ApiServer): the content the app reads (seed.json): the formula
// categories under a category, a category's resources in pages or picked at random, one resource.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import server.ApiServer.ApiError;
import server.ApiServer.Call;

final class ContentRoutes {

    private static final Random RANDOM = new Random();

    private ContentRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        // {"cateId","pageNum","pageSize"[,"sort"]}: the children of the category
        server.route("POST", "category/gettitle", true, call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : store.categories) {
                if (call.str("cateId").equals(c.get("parentId").getAsString())) {
                    list.add(c);
                }
            }
            String sort = call.str("sort");
            if (!sort.isEmpty()) {
                list.sort(Comparator.comparing(c -> c.has(sort) ? c.get(sort).getAsString() : ""));
            }
            return page(list, call);
        });
        server.route("POST", "res-ext/list", true, call -> page(ofCategory(store, call), call));
        server.route("POST", "res-ext/listidrand", true, call -> {
            List<JsonObject> list = ofCategory(store, call);
            Collections.shuffle(list, RANDOM);
            int size = call.num("pageSize", 0);
            return size > 0 && size < list.size() ? list.subList(0, size) : list;
        });
        server.route("GET", "res-ext/{id}", true, call -> {
            for (JsonObject r : store.resources) {
                if (r.get("id").getAsString().equals(call.path.get("id"))) {
                    return r;
                }
            }
            throw new ApiError(ApiServer.FAILED, "内容不存在");
        });
    }

    private static List<JsonObject> ofCategory(Store store, Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.resources) {
            if (call.str("cateId").equals(r.get("type").getAsString())) {
                list.add(r);
            }
        }
        return list;
    }

    /** pageNum counts from 1 (0 is the first page too); pageSize 0: all of it. */
    private static List<JsonObject> page(List<JsonObject> list, Call call) {
        int size = call.num("pageSize", 0);
        if (size <= 0) {
            return list;
        }
        int from = (Math.max(1, call.num("pageNum", 1)) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }
}
