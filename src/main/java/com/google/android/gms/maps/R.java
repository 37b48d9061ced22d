package com.google.android.gms.maps;

public final class R {
   private R() {}

   public static final class attr {
      public static final int ambientEnabled = 2130903091;
      public static final int backgroundColor = 2130903111;
      public static final int cameraBearing = 2130903178;
      public static final int cameraMaxZoomPreference = 2130903179;
      public static final int cameraMinZoomPreference = 2130903180;
      public static final int cameraTargetLat = 2130903181;
      public static final int cameraTargetLng = 2130903182;
      public static final int cameraTilt = 2130903183;
      public static final int cameraZoom = 2130903184;
      public static final int latLngBoundsNorthEastLatitude = 2130903625;
      public static final int latLngBoundsNorthEastLongitude = 2130903626;
      public static final int latLngBoundsSouthWestLatitude = 2130903627;
      public static final int latLngBoundsSouthWestLongitude = 2130903628;
      public static final int liteMode = 2130903724;
      public static final int mapId = 2130903729;
      public static final int mapType = 2130903730;
      public static final int uiCompass = 2130904170;
      public static final int uiMapToolbar = 2130904171;
      public static final int uiRotateGestures = 2130904172;
      public static final int uiScrollGestures = 2130904173;
      public static final int uiScrollGesturesDuringRotateOrZoom = 2130904174;
      public static final int uiTiltGestures = 2130904175;
      public static final int uiZoomControls = 2130904176;
      public static final int uiZoomGestures = 2130904177;
      public static final int useViewLifecycle = 2130904182;
      public static final int zOrderOnTop = 2130904213;

      private attr() {}
   }

   public static final class id {
      public static final int hybrid = 2131230997;
      public static final int none = 2131231132;
      public static final int normal = 2131231133;
      public static final int satellite = 2131231214;
      public static final int terrain = 2131231303;

      private id() {}
   }

   public static final class styleable {
      public static final int[] MapAttrs;
      public static final int MapAttrs_ambientEnabled = 0;
      public static final int MapAttrs_backgroundColor = 1;
      public static final int MapAttrs_cameraBearing = 2;
      public static final int MapAttrs_cameraMaxZoomPreference = 3;
      public static final int MapAttrs_cameraMinZoomPreference = 4;
      public static final int MapAttrs_cameraTargetLat = 5;
      public static final int MapAttrs_cameraTargetLng = 6;
      public static final int MapAttrs_cameraTilt = 7;
      public static final int MapAttrs_cameraZoom = 8;
      public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
      public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
      public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
      public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
      public static final int MapAttrs_liteMode = 13;
      public static final int MapAttrs_mapId = 14;
      public static final int MapAttrs_mapType = 15;
      public static final int MapAttrs_uiCompass = 16;
      public static final int MapAttrs_uiMapToolbar = 17;
      public static final int MapAttrs_uiRotateGestures = 18;
      public static final int MapAttrs_uiScrollGestures = 19;
      public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
      public static final int MapAttrs_uiTiltGestures = 21;
      public static final int MapAttrs_uiZoomControls = 22;
      public static final int MapAttrs_uiZoomGestures = 23;
      public static final int MapAttrs_useViewLifecycle = 24;
      public static final int MapAttrs_zOrderOnTop = 25;

      static {
         MapAttrs = new int[]{2130903091, 2130903111, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182, 2130903183, 2130903184, 2130903625, 2130903626, 2130903627, 2130903628, 2130903724, 2130903729, 2130903730, 2130904170, 2130904171, 2130904172, 2130904173, 2130904174, 2130904175, 2130904176, 2130904177, 2130904182, 2130904213};
      }

      private styleable() {}
   }
}
