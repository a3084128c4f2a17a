/*
 * Supplies fixed lists for a cube colour screen: twelve face slots and six colour swatches.
 * getRubikCubeOutList builds the face slots and getRubikCubeInList builds the swatches, each
 * swatch an RGB value with a selection flag. RubiksCubeListBean is also the element type that
 * getRubikColorByPhoto returns. Both factories build new objects on every call, so callers can
 * change the results without affecting later calls.
 */
package com.wellemex.libdatarepository.bean;

import java.util.ArrayList;
import java.util.List;

public class RubikCubeBean {
    public String name;
    /**
     * Neither factory method sets this list, so the face slots they return hold null here.
     */
    public List<RubiksCubeListBean> rubiksCubeListBeanList;

    /**
     * Returns twelve slots, and six of them have an empty name. Laid out four per row, the named
     * faces form a cross: the top face at index 1, the left, front, right and back faces at
     * indices 4 to 7, and the bottom face at index 9.
     */
    public static List<RubikCubeBean> getRubikCubeOutList(){
        List<RubikCubeBean> rubikCubeBeanList = new ArrayList<>();
        RubikCubeBean rubikCubeBean = new RubikCubeBean();
        rubikCubeBean.name = "";
        rubikCubeBeanList.add(rubikCubeBean);

        rubikCubeBean = new RubikCubeBean();
        rubikCubeBean.name = "顶面";
        rubikCubeBeanList.add(rubikCubeBean);

        rubikCubeBean = new RubikCubeBean();
        rubikCubeBean.name = "";
        rubikCubeBeanList.add(rubikCubeBean);

        rubikCubeBean = new RubikCubeBean();
        rubikCubeBean.name = "";
        rubikCubeBeanList.add(rubikCubeBean);

        rubikCubeBean = new RubikCubeBean();
        rubikCubeBean.name = "左侧面";
        rubikCubeBeanList.add(rubikCubeBean);

        rubikCubeBean = new RubikCubeBean();
        rubikCubeBean.name = "正面";
        rubikCubeBeanList.add(rubikCubeBean);

        rubikCubeBean = new RubikCubeBean();
        rubikCubeBean.name = "右侧面";
        rubikCubeBeanList.add(rubikCubeBean);

        rubikCubeBean = new RubikCubeBean();
        rubikCubeBean.name = "背面";
        rubikCubeBeanList.add(rubikCubeBean);

        rubikCubeBean = new RubikCubeBean();
        rubikCubeBean.name = "";
        rubikCubeBeanList.add(rubikCubeBean);

        rubikCubeBean = new RubikCubeBean();
        rubikCubeBean.name = "底面";
        rubikCubeBeanList.add(rubikCubeBean);

        rubikCubeBean = new RubikCubeBean();
        rubikCubeBean.name = "";
        rubikCubeBeanList.add(rubikCubeBean);

        rubikCubeBean = new RubikCubeBean();
        rubikCubeBean.name = "";
        rubikCubeBeanList.add(rubikCubeBean);

        return rubikCubeBeanList;
    }

    /**
     * Returns six swatches in a fixed order. Each component is between 0 and 255.
     */
    public static List<RubiksCubeListBean> getRubikCubeInList(){
        List<RubiksCubeListBean> rubiksCubeListBeanList = new ArrayList<>();
        RubiksCubeListBean rubiksCubeListBean = new RubiksCubeListBean();
        rubiksCubeListBean.isSelect = true;
        //第一个默认选中红色
        rubiksCubeListBean.red = 183;
        rubiksCubeListBean.green = 28;
        rubiksCubeListBean.blue = 28;
        rubiksCubeListBeanList.add(rubiksCubeListBean);

        // The remaining five swatches keep the default isSelect false, so exactly one swatch
        // starts selected.
        rubiksCubeListBean = new RubiksCubeListBean();
        rubiksCubeListBean.red = 0;
        rubiksCubeListBean.green = 160;
        rubiksCubeListBean.blue = 32;
        rubiksCubeListBeanList.add(rubiksCubeListBean);

        rubiksCubeListBean = new RubiksCubeListBean();
        rubiksCubeListBean.red = 255;
        rubiksCubeListBean.green = 214;
        rubiksCubeListBean.blue = 0;
        rubiksCubeListBeanList.add(rubiksCubeListBean);

        rubiksCubeListBean = new RubiksCubeListBean();
        rubiksCubeListBean.red = 240;
        rubiksCubeListBean.green = 240;
        rubiksCubeListBean.blue = 240;
        rubiksCubeListBeanList.add(rubiksCubeListBean);

        rubiksCubeListBean = new RubiksCubeListBean();
        rubiksCubeListBean.red = 13;
        rubiksCubeListBean.green = 71;
        rubiksCubeListBean.blue = 161;
        rubiksCubeListBeanList.add(rubiksCubeListBean);

        rubiksCubeListBean = new RubiksCubeListBean();
        rubiksCubeListBean.red = 255;
        rubiksCubeListBean.green = 109;
        rubiksCubeListBean.blue = 0;
        rubiksCubeListBeanList.add(rubiksCubeListBean);
        return rubiksCubeListBeanList;
    }

    /**
     * One colour as separate red, green and blue ints plus a selection flag that defaults to
     * false.
     */
    public static class RubiksCubeListBean {
        public boolean isSelect = false;
        public int red;
        public int green;
        public int blue;
    }
}
