// Part of the backend stand-in (see ApiServer): colour recognition of a cube face photo (mf/colour)
// and the user's restore records (rubiks_log/*), kept per user.
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import server.ApiServer.ApiError;

public final class RubiksRoutes {

    /** One restore record, in the shape of the app's RubiksCubeRecordBean. */
    public static final class Record {
        public String id = UUID.randomUUID().toString().replace("-", "");
        public String creatorId;
        public String createTime = Store.now();
        public String updateTime = createTime;
        /** the moves, '|'-separated */
        public String aciton = "";
        public String orderType = "3阶";
        public String history = "";
        public String scene = "";
        public String state = "";
        public String stickers = "";
        /** 1 scene restore, 2 fill-colour restore, above 2 still being made */
        public int status = 1;
    }

    private RubiksRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        server.route("POST", "mf/colour", false, call -> colours(image(call.need("image", "请上传照片"))));
        server.route("POST", "rubiks_log/list", false, call -> {
            String owner = call.user().id;
            if (!call.str("creatorId").isEmpty() && !owner.equals(call.str("creatorId"))) {
                throw new ApiError(ApiServer.FAILED, "无权查看该记录");
            }
            List<Record> list = new ArrayList<>(records(store, owner));
            java.util.Collections.reverse(list);
            return list;
        });
        server.route("DELETE", "rubiks_log/{id}", false, call -> {
            List<Record> list = records(store, call.user().id);
            if (!list.removeIf(r -> r.id.equals(call.path.get("id")))) {
                throw new ApiError(ApiServer.FAILED, "记录不存在");
            }
            return true;
        });
    }

    /** Adds a record of the user (the records are made by the web solver, which is not rebuilt here). */
    public static Record addRecord(Store store, String userId, String moves, int status) {
        Record record = new Record();
        record.creatorId = userId;
        record.aciton = moves;
        record.status = status;
        records(store, userId).add(record);
        return record;
    }

    private static List<Record> records(Store store, String userId) {
        return store.rubiksRecords.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private static BufferedImage image(String base64) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
            if (image != null) {
                return image;
            }
        } catch (IOException | IllegalArgumentException e) {
            // answered below
        }
        throw new ApiError(ApiServer.FAILED, "无法识别该照片");
    }

    /**
     * The average colour of each cell of an n by n grid over the photo, row by row. n is the order
     * the photo shows: 3 when every cell of a 3 by 3 grid is of one colour (a plain photo) or when
     * no grid from 2 to 9 has cells of one colour each; else the smallest such grid.
     */
    static List<Map<String, Object>> colours(BufferedImage image) {
        double[][] cells = cells(image, 3, 12);
        for (int n = 2; cells == null && n <= 9; n++) {
            cells = cells(image, n, 12);
        }
        if (cells == null) {
            cells = cells(image, 3, Double.MAX_VALUE);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (double[] cell : cells) {
            Map<String, Object> colour = new HashMap<>();
            colour.put("isSelect", false);
            colour.put("red", (int) Math.round(cell[0]));
            colour.put("green", (int) Math.round(cell[1]));
            colour.put("blue", (int) Math.round(cell[2]));
            out.add(colour);
        }
        return out;
    }

    /**
     * The mean red, green and blue of the middle of each of the n by n cells (a fifth of the cell
     * left out at each side, where the stickers' edges lie), or null when a cell's colours spread
     * more than maxDeviation (standard deviation of a channel).
     */
    private static double[][] cells(BufferedImage image, int n, double maxDeviation) {
        int w = image.getWidth();
        int h = image.getHeight();
        double[][] out = new double[n * n][];
        for (int row = 0; row < n; row++) {
            for (int col = 0; col < n; col++) {
                int x0 = (5 * col + 1) * w / (5 * n), x1 = Math.max(x0 + 1, (5 * col + 4) * w / (5 * n));
                int y0 = (5 * row + 1) * h / (5 * n), y1 = Math.max(y0 + 1, (5 * row + 4) * h / (5 * n));
                int step = Math.max(1, Math.max(x1 - x0, y1 - y0) / 24);
                double[] sum = new double[3], squares = new double[3];
                int count = 0;
                for (int y = y0; y < y1; y += step) {
                    for (int x = x0; x < x1; x += step) {
                        int rgb = image.getRGB(x, y);
                        for (int c = 0; c < 3; c++) {
                            int v = (rgb >> (16 - 8 * c)) & 0xff;
                            sum[c] += v;
                            squares[c] += (double) v * v;
                        }
                        count++;
                    }
                }
                double[] mean = new double[3];
                for (int c = 0; c < 3; c++) {
                    mean[c] = sum[c] / count;
                    if (Math.sqrt(Math.max(0, squares[c] / count - mean[c] * mean[c])) > maxDeviation) {
                        return null;
                    }
                }
                out[row * n + col] = mean;
            }
        }
        return out;
    }
}
