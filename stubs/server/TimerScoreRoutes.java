// Part of the backend stand-in (see ApiServer): the timer's scores (timerScore/*), kept per user, in
// milliseconds, with the best and the averages of the last 3, 5 and 12 solves.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.ApiServer.ApiError;
import server.ApiServer.Call;

final class TimerScoreRoutes {

    /** One solve, in the shape of the app's TimeScoreBean (the averages are added when listed). */
    static final class Score {
        String id;
        String creatorId;
        String createTime;
        String updateTime;
        String dateTime;
        String formulas;
        String remarks;
        int time;
    }

    private TimerScoreRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        server.route("POST", "timerScore/save", false, call -> {
            Score score = new Score();
            score.id = UUID.randomUUID().toString().replace("-", "");
            score.creatorId = call.user().id;
            score.createTime = Store.now();
            score.updateTime = score.createTime;
            score.dateTime = call.str("dateTime").isEmpty() ? score.createTime : call.str("dateTime");
            score.formulas = call.str("formulas");
            score.remarks = call.str("remarks");
            score.time = time(call);
            scores(store, call).add(score);
            return null;
        });
        server.route("POST", "timerScore/list", false, call -> {
            List<Map<String, Object>> rows = rows(scores(store, call));
            return new ArrayList<>(rows.subList(0, Math.min(rows.size(), Math.max(1, call.num("pageSize", 12)))));
        });
        server.route("POST", "timerScore/page", false, call -> {
            List<Map<String, Object>> rows = rows(scores(store, call));
            int size = Math.max(1, call.num("pageSize", 20));
            int from = Math.min(rows.size(), (Math.max(1, call.num("pageNum", 1)) - 1) * size);
            return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
        });
        server.route("POST", "timerScore/statistics", false, call -> {
            List<Score> list = scores(store, call);
            int[] times = times(list, list.size());
            Map<String, Object> out = new HashMap<>();
            out.put("bestResult", Arrays.stream(times).min().orElse(0));
            out.put("threeAverage", average(times, 3));
            out.put("fiveAverage", average(times, 5));
            out.put("twelveAverage", average(times, 12));
            out.put("frequency", times.length);
            return out;
        });
        server.route("PUT", "timerScore/{id}", false, call -> {
            Score score = find(scores(store, call), call.path.get("id"));
            if (!call.str("time").isEmpty()) {
                score.time = time(call);
            }
            if (call.params.has("remarks")) {
                score.remarks = call.str("remarks");
            }
            score.updateTime = Store.now();
            return null;
        });
        server.route("DELETE", "timerScore/delete/{id}", false, call -> {
            List<Score> list = scores(store, call);
            list.remove(find(list, call.path.get("id")));
            return null;
        });
        server.route("POST", "timerScore/deleteAll", false, call -> {
            scores(store, call).clear();
            return true;
        });
    }

    private static List<Score> scores(Store store, Call call) {
        return store.timerScores.computeIfAbsent(call.user().id, k -> new ArrayList<>());
    }

    private static int time(Call call) {
        int time = call.num("time", 0);
        if (time <= 0) {
            throw new ApiError(ApiServer.FAILED, "成绩无效");
        }
        return time;
    }

    private static Score find(List<Score> list, String id) {
        for (Score score : list) {
            if (score.id.equals(id)) {
                return score;
            }
        }
        throw new ApiError(ApiServer.FAILED, "成绩不存在");
    }

    /** The times of the first n solves, in the order they were made. */
    private static int[] times(List<Score> list, int n) {
        return list.subList(0, n).stream().mapToInt(s -> s.time).toArray();
    }

    /**
     * The average of the last n of the times, 0 when there are fewer: of 3 the mean (mo3), of 5 and
     * 12 the mean without the best and the worst (the WCA average); rounded to the millisecond.
     */
    static int average(int[] times, int n) {
        if (times.length < n) {
            return 0;
        }
        int[] last = Arrays.copyOfRange(times, times.length - n, times.length);
        Arrays.sort(last);
        int from = n == 3 ? 0 : 1;
        double sum = 0;
        for (int i = from; i < n - from; i++) {
            sum += last[i];
        }
        return (int) Math.round(sum / (n - 2 * from));
    }

    /** The scores newest first, each with the averages of the solves up to it. */
    private static List<Map<String, Object>> rows(List<Score> list) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            Map<String, Object> row = ApiServer.GSON.fromJson(ApiServer.GSON.toJsonTree(list.get(i)), Map.class);
            int[] times = times(list, i + 1);
            row.put("time", list.get(i).time);
            row.put("threeAverage", String.valueOf(average(times, 3)));
            row.put("fiveAverage", String.valueOf(average(times, 5)));
            row.put("twelveAverage", String.valueOf(average(times, 12)));
            rows.add(row);
        }
        return rows;
    }
}
