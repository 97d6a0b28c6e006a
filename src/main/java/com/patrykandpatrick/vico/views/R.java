package com.patrykandpatrick.vico.views;

public final class R {
  private R() {}

  public static final class attr {
    public static int axisGuidelineStyle = 0x7f040056;

    public static int axisLabelBackground = 0x7f040057;

    public static int axisLabelStyle = 0x7f040058;

    public static int axisLineStyle = 0x7f040059;

    public static int axisStyle = 0x7f04005a;

    public static int axisTickLength = 0x7f04005b;

    public static int axisTickStyle = 0x7f04005c;

    public static int backgroundStyle = 0x7f040067;

    public static int bottomAxisStyle = 0x7f040094;

    public static int bottomEndCornerSize = 0x7f040095;

    public static int bottomEndCornerTreatment = 0x7f040096;

    public static int bottomStartCornerSize = 0x7f04009c;

    public static int bottomStartCornerTreatment = 0x7f04009d;

    public static int chart = 0x7f0400da;

    public static int chartHorizontalScrollingEnabled = 0x7f0400db;

    public static int chartZoomEnabled = 0x7f0400dc;

    public static int charts = 0x7f0400dd;

    public static int color = 0x7f040124;

    public static int column1 = 0x7f040162;

    public static int column2 = 0x7f040163;

    public static int column3 = 0x7f040164;

    public static int columnChartStyle = 0x7f040165;

    public static int columnInnerSpacing = 0x7f040166;

    public static int columnOuterSpacing = 0x7f040167;

    public static int cornerSize = 0x7f04018c;

    public static int cornerTreatment = 0x7f040191;

    public static int cubicStrength = 0x7f04019f;

    public static int dashGapLength = 0x7f0401af;

    public static int dashLength = 0x7f0401b0;

    public static int dataLabelRotationDegrees = 0x7f0401b2;

    public static int dataLabelStyle = 0x7f0401b3;

    public static int dataLabelVerticalPosition = 0x7f0401b4;

    public static int endAxisStyle = 0x7f0401fb;

    public static int endFadingEdgeWidth = 0x7f0401fc;

    public static int fadingEdgeVisibilityInterpolator = 0x7f040232;

    public static int fadingEdgeVisibilityThreshold = 0x7f040233;

    public static int fadingEdgeWidth = 0x7f040234;

    public static int fontFamily = 0x7f040260;

    public static int fontStyle = 0x7f040268;

    public static int gradientBottomColor = 0x7f040277;

    public static int gradientTopColor = 0x7f040278;

    public static int horizontalAxisTickOffset = 0x7f040291;

    public static int horizontalAxisTickPosition = 0x7f040292;

    public static int horizontalAxisTickSpacing = 0x7f040293;

    public static int labelColor = 0x7f0402e2;

    public static int labelRotationDegrees = 0x7f0402e3;

    public static int line1Spec = 0x7f04033b;

    public static int line2Spec = 0x7f04033c;

    public static int line3Spec = 0x7f04033d;

    public static int lineChartStyle = 0x7f04033e;

    public static int lineThickness = 0x7f040341;

    public static int margin = 0x7f04035c;

    public static int marginBottom = 0x7f04035d;

    public static int marginEnd = 0x7f04035e;

    public static int marginHorizontal = 0x7f04035f;

    public static int marginStart = 0x7f040362;

    public static int marginTop = 0x7f040363;

    public static int marginVertical = 0x7f040365;

    public static int overlayingComponentPadding = 0x7f0403fe;

    public static int overlayingComponentStyle = 0x7f0403ff;

    public static int pointPosition = 0x7f040440;

    public static int pointSize = 0x7f040441;

    public static int pointStyle = 0x7f040442;

    public static int shapeStyle = 0x7f0404aa;

    public static int showAxisLine = 0x7f0404b3;

    public static int showBottomAxis = 0x7f0404b4;

    public static int showDataLabels = 0x7f0404b5;

    public static int showEndAxis = 0x7f0404b8;

    public static int showGuideline = 0x7f0404b9;

    public static int showStartAxis = 0x7f0404be;

    public static int showTick = 0x7f0404c0;

    public static int showTitle = 0x7f0404c1;

    public static int showTopAxis = 0x7f0404c2;

    public static int spacing = 0x7f0404de;

    public static int startAxisStyle = 0x7f0404f0;

    public static int startFadingEdgeWidth = 0x7f0404f2;

    public static int strokeColor = 0x7f040506;

    public static int strokeWidth = 0x7f040507;

    public static int textAlign = 0x7f04054b;

    public static int thickness = 0x7f040590;

    public static int title = 0x7f0405ae;

    public static int titleStyle = 0x7f0405b9;

    public static int topAxisStyle = 0x7f0405c7;

    public static int topEndCornerSize = 0x7f0405c8;

    public static int topEndCornerTreatment = 0x7f0405c9;

    public static int topStartCornerSize = 0x7f0405cb;

    public static int topStartCornerTreatment = 0x7f0405cc;

    public static int typeface = 0x7f0405ea;

    public static int verticalAxisHorizontalLabelPosition = 0x7f04060b;

    public static int verticalAxisVerticalLabelPosition = 0x7f04060c;

    private attr() {
    }
  }

  public static final class id {
    public static int bottom = 0x7f0a00e5;

    public static int center = 0x7f0a0123;

    public static int column = 0x7f0a0159;

    public static int cut = 0x7f0a01a5;

    public static int edge = 0x7f0a0231;

    public static int inside = 0x7f0a03a0;

    public static int left = 0x7f0a03d4;

    public static int line = 0x7f0a03d9;

    public static int monospace = 0x7f0a0485;

    public static int normal = 0x7f0a04ed;

    public static int outside = 0x7f0a0529;

    public static int right = 0x7f0a05b0;

    public static int rounded = 0x7f0a05ba;

    public static int sans = 0x7f0a05d0;

    public static int serif = 0x7f0a0633;

    public static int stackedColumn = 0x7f0a0686;

    public static int start = 0x7f0a0688;

    public static int top = 0x7f0a07a1;

    private id() {
    }
  }

  public static final class styleable {
    public static int[] Axis;

    public static int Axis_axisGuidelineStyle = 0;

    public static int Axis_axisLabelBackground = 1;

    public static int Axis_axisLabelStyle = 2;

    public static int Axis_axisLineStyle = 3;

    public static int Axis_axisTickLength = 4;

    public static int Axis_axisTickStyle = 5;

    public static int Axis_horizontalAxisTickOffset = 6;

    public static int Axis_horizontalAxisTickPosition = 7;

    public static int Axis_horizontalAxisTickSpacing = 8;

    public static int Axis_labelRotationDegrees = 9;

    public static int Axis_showAxisLine = 10;

    public static int Axis_showGuideline = 11;

    public static int Axis_showTick = 12;

    public static int Axis_showTitle = 13;

    public static int Axis_title = 14;

    public static int Axis_titleStyle = 15;

    public static int Axis_verticalAxisHorizontalLabelPosition = 16;

    public static int Axis_verticalAxisVerticalLabelPosition = 17;

    public static int[] BaseChartView;

    public static int BaseChartView_axisStyle = 0;

    public static int BaseChartView_bottomAxisStyle = 1;

    public static int BaseChartView_chartHorizontalScrollingEnabled = 2;

    public static int BaseChartView_chartZoomEnabled = 3;

    public static int BaseChartView_columnChartStyle = 4;

    public static int BaseChartView_endAxisStyle = 5;

    public static int BaseChartView_endFadingEdgeWidth = 6;

    public static int BaseChartView_fadingEdgeVisibilityInterpolator = 7;

    public static int BaseChartView_fadingEdgeVisibilityThreshold = 8;

    public static int BaseChartView_fadingEdgeWidth = 9;

    public static int BaseChartView_lineChartStyle = 10;

    public static int BaseChartView_showBottomAxis = 11;

    public static int BaseChartView_showEndAxis = 12;

    public static int BaseChartView_showStartAxis = 13;

    public static int BaseChartView_showTopAxis = 14;

    public static int BaseChartView_startAxisStyle = 15;

    public static int BaseChartView_startFadingEdgeWidth = 16;

    public static int BaseChartView_topAxisStyle = 17;

    public static int[] ChartView;

    public static int ChartView_chart = 0;

    public static int[] ColumnChartStyle;

    public static int ColumnChartStyle_column1 = 0;

    public static int ColumnChartStyle_column2 = 1;

    public static int ColumnChartStyle_column3 = 2;

    public static int ColumnChartStyle_columnInnerSpacing = 3;

    public static int ColumnChartStyle_columnOuterSpacing = 4;

    public static int ColumnChartStyle_dataLabelRotationDegrees = 5;

    public static int ColumnChartStyle_dataLabelStyle = 6;

    public static int ColumnChartStyle_dataLabelVerticalPosition = 7;

    public static int ColumnChartStyle_showDataLabels = 8;

    public static int[] ComponentStyle;

    public static int ComponentStyle_color = 0;

    public static int ComponentStyle_overlayingComponentPadding = 1;

    public static int ComponentStyle_overlayingComponentStyle = 2;

    public static int ComponentStyle_shapeStyle = 3;

    public static int ComponentStyle_strokeColor = 4;

    public static int ComponentStyle_strokeWidth = 5;

    public static int[] ComposedChartView;

    public static int ComposedChartView_charts = 0;

    public static int[] LineChartStyle;

    public static int LineChartStyle_line1Spec = 0;

    public static int LineChartStyle_line2Spec = 1;

    public static int LineChartStyle_line3Spec = 2;

    public static int LineChartStyle_pointPosition = 3;

    public static int LineChartStyle_spacing = 4;

    public static int[] LineComponent;

    public static int LineComponent_color = 0;

    public static int LineComponent_shapeStyle = 1;

    public static int LineComponent_strokeColor = 2;

    public static int LineComponent_strokeWidth = 3;

    public static int LineComponent_thickness = 4;

    public static int[] LineSpec;

    public static int LineSpec_color = 0;

    public static int LineSpec_cubicStrength = 1;

    public static int LineSpec_dataLabelRotationDegrees = 2;

    public static int LineSpec_dataLabelStyle = 3;

    public static int LineSpec_dataLabelVerticalPosition = 4;

    public static int LineSpec_gradientBottomColor = 5;

    public static int LineSpec_gradientTopColor = 6;

    public static int LineSpec_lineThickness = 7;

    public static int LineSpec_pointSize = 8;

    public static int LineSpec_pointStyle = 9;

    public static int LineSpec_showDataLabels = 10;

    public static int[] Shape;

    public static int Shape_bottomEndCornerSize = 0;

    public static int Shape_bottomEndCornerTreatment = 1;

    public static int Shape_bottomStartCornerSize = 2;

    public static int Shape_bottomStartCornerTreatment = 3;

    public static int Shape_cornerSize = 4;

    public static int Shape_cornerTreatment = 5;

    public static int Shape_dashGapLength = 6;

    public static int Shape_dashLength = 7;

    public static int Shape_topEndCornerSize = 8;

    public static int Shape_topEndCornerTreatment = 9;

    public static int Shape_topStartCornerSize = 10;

    public static int Shape_topStartCornerTreatment = 11;

    public static int[] TextComponentStyle;

    public static int TextComponentStyle_android_ellipsize = 1;

    public static int TextComponentStyle_android_fontFamily = 6;

    public static int TextComponentStyle_android_fontStyle = 11;

    public static int TextComponentStyle_android_maxLines = 5;

    public static int TextComponentStyle_android_padding = 2;

    public static int TextComponentStyle_android_paddingBottom = 4;

    public static int TextComponentStyle_android_paddingEnd = 8;

    public static int TextComponentStyle_android_paddingHorizontal = 9;

    public static int TextComponentStyle_android_paddingStart = 7;

    public static int TextComponentStyle_android_paddingTop = 3;

    public static int TextComponentStyle_android_paddingVertical = 10;

    public static int TextComponentStyle_android_textFontWeight = 12;

    public static int TextComponentStyle_android_textSize = 0;

    public static int TextComponentStyle_backgroundStyle = 13;

    public static int TextComponentStyle_fontFamily = 14;

    public static int TextComponentStyle_fontStyle = 15;

    public static int TextComponentStyle_labelColor = 16;

    public static int TextComponentStyle_margin = 17;

    public static int TextComponentStyle_marginBottom = 18;

    public static int TextComponentStyle_marginEnd = 19;

    public static int TextComponentStyle_marginHorizontal = 20;

    public static int TextComponentStyle_marginStart = 21;

    public static int TextComponentStyle_marginTop = 22;

    public static int TextComponentStyle_marginVertical = 23;

    public static int TextComponentStyle_textAlign = 24;

    public static int TextComponentStyle_typeface = 25;

    static {
      Axis = new int[] {
        0x7f040056, 0x7f040057, 0x7f040058, 0x7f040059, 0x7f04005b, 0x7f04005c, 0x7f040291, 0x7f040292, 0x7f040293, 0x7f0402e3, 0x7f0404b3, 0x7f0404b9, 0x7f0404c0, 0x7f0404c1, 0x7f0405ae, 0x7f0405b9, 0x7f04060b, 0x7f04060c
      };
      BaseChartView = new int[] {
        0x7f04005a, 0x7f040094, 0x7f0400db, 0x7f0400dc, 0x7f040165, 0x7f0401fb, 0x7f0401fc, 0x7f040232, 0x7f040233, 0x7f040234, 0x7f04033e, 0x7f0404b4, 0x7f0404b8, 0x7f0404be, 0x7f0404c2, 0x7f0404f0, 0x7f0404f2, 0x7f0405c7
      };
      ChartView = new int[] {
        0x7f0400da
      };
      ColumnChartStyle = new int[] {
        0x7f040162, 0x7f040163, 0x7f040164, 0x7f040166, 0x7f040167, 0x7f0401b2, 0x7f0401b3, 0x7f0401b4, 0x7f0404b5
      };
      ComponentStyle = new int[] {
        0x7f040124, 0x7f0403fe, 0x7f0403ff, 0x7f0404aa, 0x7f040506, 0x7f040507
      };
      ComposedChartView = new int[] {
        0x7f0400dd
      };
      LineChartStyle = new int[] {
        0x7f04033b, 0x7f04033c, 0x7f04033d, 0x7f040440, 0x7f0404de
      };
      LineComponent = new int[] {
        0x7f040124, 0x7f0404aa, 0x7f040506, 0x7f040507, 0x7f040590
      };
      LineSpec = new int[] {
        0x7f040124, 0x7f04019f, 0x7f0401b2, 0x7f0401b3, 0x7f0401b4, 0x7f040277, 0x7f040278, 0x7f040341, 0x7f040441, 0x7f040442, 0x7f0404b5
      };
      Shape = new int[] {
        0x7f040095, 0x7f040096, 0x7f04009c, 0x7f04009d, 0x7f04018c, 0x7f040191, 0x7f0401af, 0x7f0401b0, 0x7f0405c8, 0x7f0405c9, 0x7f0405cb, 0x7f0405cc
      };
      TextComponentStyle = new int[] {
        0x1010095, 0x10100ab, 0x10100d5, 0x10100d7, 0x10100d9, 0x1010153, 0x10103ac, 0x10103b3, 0x10103b4, 0x101053d, 0x101053e, 0x101053f, 0x1010585, 0x7f040067, 0x7f040260, 0x7f040268, 0x7f0402e2, 0x7f04035c, 0x7f04035d, 0x7f04035e, 0x7f04035f, 0x7f040362, 0x7f040363, 0x7f040365, 0x7f04054b, 0x7f0405ea
      };
    }

    private styleable() {
    }
  }
}
