/*
 * Displays a header image followed by one tile per promoted app, arranged either as a centered
 * grid or as a single centered column. populate builds the children, with the header at index 0
 * and the tiles from index 1; onMeasure then picks the layout mode and computes spacing, columns,
 * rows and tile size. onLayout reuses the values that measurement left in those fields, so it
 * depends on onMeasure having run first. Clicking a tile either launches the app or starts a
 * market intent, then logs an analytics event.
 */
package com.zenrolio.foundation.android.userinteraction.drawer;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParams;

import intents.IntentStarter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import application.ApplicationDelegate;
import com.zenrolio.foundation.android.userinteraction.R;
import market.MarketIntent;
import promotion.PromotedApp;
import promotionui.DrawerAppListHost;
import promotionui.PromotedAppView;
import referral.ReferralSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CrossPromotionAppListView extends ViewGroup {

  /**
   * Ignores clicks until setHost has been called. It first checks whether the tile's package is
   * installed; if it is, the target string is the package name, otherwise it is the app's url. A
   * second lookup on that target decides between launching the app and starting a MarketIntent
   * tagged with the referral source and "CrossPromotionDrawer".
   */
  private final View.OnClickListener appClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      if (host == null) {
        return;
      }

      PromotedApp app = ((PromotedAppView) view).getApp();
      // The cast needs the host to be a DrawerAppListHost; setHost accepts only that type, so this
      // holds for any host set through it.
      DrawerAppListHost drawerHost = (DrawerAppListHost) CrossPromotionAppListView.this.host;
      Context context = drawerHost.drawerLayout.getContext();
      String packageName = app.packageName;
      boolean isInstalled = false;
      if (packageName != null) {
        try {
          // A thrown NameNotFoundException is the only sign that the package is absent. A null
          // package name skips the lookup and counts as not installed.
          context.getPackageManager().getPackageInfo(packageName, 0);
          isInstalled = true;
        } catch (PackageManager.NameNotFoundException ignore) {}
      }
      String packageNameOrGoogleUrl = isInstalled ? app.packageName : app.url;
      String crossPromotionProviderTag = ReferralSource.get(context);
      MarketIntent anyBrowserMarketInvoker = new MarketIntent(context, packageNameOrGoogleUrl, crossPromotionProviderTag, "CrossPromotionDrawer");

      // This runs the lookup on the chosen target string. When that string is the url, the lookup
      // succeeds only if an installed package has exactly that name.
      boolean appIsInstalledBeforeClick = false;
      try {
        context.getPackageManager().getApplicationInfo(packageNameOrGoogleUrl, 0);
        appIsInstalledBeforeClick = true;
      } catch (PackageManager.NameNotFoundException ignore) {}

      if (appIsInstalledBeforeClick) {
        IntentStarter.start(context, context.getPackageManager().getLaunchIntentForPackage(packageNameOrGoogleUrl));
      } else {
        IntentStarter.start(context, anyBrowserMarketInvoker);
      }

      // Checked again right after the intent is started; the result only changes the analytics
      // label.
      boolean appIsInstalledAfterClick = false;
      try {
        context.getPackageManager().getApplicationInfo(packageNameOrGoogleUrl, 0);
        appIsInstalledAfterClick = true;
      } catch (PackageManager.NameNotFoundException ignore) {}

      // The "app" parameter is the referral tag, with " installed" appended when the second lookup
      // succeeded, e.g. tag "x" becomes "x installed".
      ApplicationDelegate.getInstance().getUsageLogger()
          .logEvent(new AnalyticsEvent("CrossPromotionAppClick",
              AnalyticsParams.create("app", new StringBuilder(crossPromotionProviderTag).append(appIsInstalledAfterClick ? " installed" : "").toString())));
    }
  };

  /**
   * Null until setHost is called, and clicks do nothing while it is null.
   */
  private AppListHost host;

  private List<PromotedApp> apps;

  private ImageView headerView;

  /**
   * Tile size bounds in pixels, set by initDimensions from 80dp and 120dp.
   */
  private int minTileSize;
  private int maxTileSize;

  /**
   * columns, rows, spacing and compactLayout are written by onMeasure and read by onLayout.
   */
  private int columns;
  private int rows;

  private int spacing;

  private boolean compactLayout;

  public CrossPromotionAppListView(final Context context) {
    super(context);
    initDimensions();
  }

  public CrossPromotionAppListView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    initDimensions();
  }

  public CrossPromotionAppListView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    initDimensions();
  }

  public CrossPromotionAppListView(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    initDimensions();
  }

  private void initDimensions() {
    // At density 2.0 this gives 240 px for the max and 160 px for the min; the int cast truncates
    // any fraction.
    maxTileSize = (int) (120 * getContext().getResources().getDisplayMetrics().density);
    minTileSize = (int) (80 * getContext().getResources().getDisplayMetrics().density);
  }

  public final void setHost(final DrawerAppListHost host) {
    this.host = host;
  }

  /**
   * Replaces every child, so calling it again rebuilds the header and the tiles in list order.
   */
  public final void populate(final ArrayList<PromotedApp> apps) {
    this.apps = Collections.unmodifiableList(apps);

    removeAllViews();

    headerView = new ImageView(getContext());
    headerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    // The header is capped at 40dp tall, and adjustViewBounds keeps the image's aspect ratio
    // within that cap.
    headerView.setMaxHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
    headerView.setAdjustViewBounds(true);
    headerView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    headerView.setImageResource(R.drawable.cross_promotion_header);
    addView(headerView);

    for (final PromotedApp app : apps) {
      PromotedAppView tile = new PromotedAppView(getContext());
      tile.setApp(app);
      tile.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
      tile.setOnClickListener(appClickListener);
      addView(tile);
    }
  }

  @Override
  protected final LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public final LayoutParams generateLayoutParams(final AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected final LayoutParams generateLayoutParams(LayoutParams params) {
    return new LayoutParams(params);
  }

  @Override
  protected final void onLayout(boolean changed, final int l, final int t, final int r, final int b) {
    // Before populate there are no children and headerView is still null, so it returns early.
    if (getChildCount() == 0) {
      return;
    }

    int top = 0;
    int width = r - l;

    headerView.layout(0, top, width, top + headerView.getMeasuredHeight());
    top += headerView.getMeasuredHeight();

    if (compactLayout) {
      // Outer spacing is taken off both sides and the rest is split between the columns. Each tile
      // is centered in its column and shifted right by spacing, e.g. width 400, spacing 10, 3
      // columns gives columnWidth 126, so a 106-wide tile in column 1 starts at 126+10+10=146.
      int columnWidth = (width - (spacing * 2)) / columns;

      for (int row = 0; row < rows; row++) {
        int maxHeight = 0;

        for (int column = 0; column < columns; column++) {
          // The child index is offset by one because index 0 is the header. Cells past the last
          // tile in a partial final row are skipped.
          if (row * columns + column + 1 > getChildCount() - 1) {
            continue;
          }

          View child = getChildAt(row * columns + column + 1);
          int childWidth = child.getMeasuredWidth();
          int childHeight = child.getMeasuredHeight();

          int childLeft = column * columnWidth + (columnWidth - childWidth) / 2;
          childLeft += spacing;

          child.layout(childLeft, top + spacing, childLeft + childWidth, top + spacing + childHeight);

          maxHeight = Math.max(maxHeight, childHeight);
        }

        // Each row advances by its tallest tile plus spacing above and below, matching the height
        // that onMeasure added for the row.
        top += spacing * 2 + maxHeight;
      }
    } else {
      for (int i = 1; i < getChildCount(); i++) {
        View child = getChildAt(i);
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();

        // In list mode each tile is centered inside the width minus the side spacing, and the next
        // tile starts below it with spacing above and below.
        int left = (width - spacing * 2 - childWidth) / 2;
        child.layout(left + spacing, top + spacing, left + childWidth + spacing, top + spacing + childHeight);

        top += childHeight + spacing * 2;
      }
    }
  }

  @Override
  protected final void onMeasure(final int widthSpec, final int heightSpec) {
    // With no children, headerView is null, so it falls back to the default measurement.
    if (getChildCount() == 0) {
      super.onMeasure(widthSpec, heightSpec);
      return;
    }

    int width = MeasureSpec.getSize(widthSpec);
    int height = MeasureSpec.getSize(heightSpec);

    // The header gets the full width and an unbounded height, and its measured height is the
    // starting value of the total.
    headerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);

    int finalHeight = headerView.getMeasuredHeight();

    // When the height spec carries no size, the parent's measured height is used to choose the
    // mode.
    int availableHeight = height;
    if (availableHeight == 0) {
      availableHeight = ((View) getParent()).getMeasuredHeight();
    }

    // Use the grid layout when the view is less than twice as tall as it is wide.
    compactLayout = (availableHeight / (float) width) < 2.0f;

    // Calculate spacing between app tiles.
    // The grid layout uses the smaller margin.
    float spacingCoefficient = compactLayout ? 0.025f : 0.05f;
    // For example, width 400 gives spacing 10 in the grid and 20 in the list.
    spacing = (int) (spacingCoefficient * width);

    if (compactLayout) {
      // Calculate the optimal number of columns
      int gridWidth = width - 2 * spacing;

      // Tries 3 columns, then 2, and keeps the first whose column width minus spacing on both
      // sides exceeds minTileSize; otherwise it uses 1 column. For example, gridWidth 380, spacing
      // 10 and min 160: 380/3-20=106 fails and 380/2-20=170 passes, giving 2 columns.
      columns = 1;
      for (int i = 3; i > 1; i--) {
        if (gridWidth / i - 2 * spacing > minTileSize) {
          columns = i;
          break;
        }
      }

      // The tile fills its column less spacing on both sides and is clamped to [minTileSize,
      // maxTileSize]; with 2 columns, 190-20=170 stays within 160..240.
      int columnWidth = (width - 2 * spacing) / columns;
      int tileSize = columnWidth - 2 * spacing;
      if (tileSize > maxTileSize) {
        tileSize = maxTileSize;
      }

      if (tileSize < minTileSize) {
        tileSize = minTileSize;
      }

      int tileSpec = MeasureSpec.makeMeasureSpec(tileSize, MeasureSpec.EXACTLY);

      // This is the ceiling of tiles divided by columns, e.g. 5 tiles in 2 columns gives 3 rows.
      rows = (getChildCount() - 1) / columns;

      if ((getChildCount() - 1) % columns > 0) {
        rows++;
      }

      for (int row = 0; row < rows; row++) {
        int maxHeight = 0;

        for (int column = 0; column < columns; column++) {
          if (row * columns + column + 1 > getChildCount() - 1) {
            continue;
          }

          View child = getChildAt(row * columns + column + 1);
          child.measure(tileSpec, tileSpec);
          int childHeight = child.getMeasuredHeight();
          maxHeight = Math.max(maxHeight, childHeight);
        }

        finalHeight += spacing * 2 + maxHeight;
      }
    } else {
      int tileSize;

      // Spacing is removed twice from each side, and the result is capped at maxTileSize below.
      int horizontalTile = width - 2 * spacing;
      horizontalTile -= 2 * spacing; // (padding)

      tileSize = Math.min(horizontalTile, maxTileSize);

      // If neither the spec nor the parent gives a height, the result is negative after the header
      // is subtracted, so the shrink step below is skipped.
      int tilesHeight = height;
      if (tilesHeight == 0) {
        tilesHeight = ((View) getParent()).getMeasuredHeight();
      }

      if (tilesHeight == 0) {
        tilesHeight = height - headerView.getMeasuredHeight();
      } else {
        tilesHeight -= headerView.getMeasuredHeight();
      }

      // If the total tile size exceeds height then we want to scale down
      // the tiles to fit
      int minimumCount = Math.min(6, getChildCount() - 1);

      // If the first up to six tiles with their spacing don't fit, each is shrunk toward an even
      // share of the height but kept at 57% or more of its size. For example, height 900, tile
      // 240, spacing 20: 280*6 exceeds 900, and 900/6-40=110 is raised to 136.
      if (tilesHeight > 0 && (tileSize + 2 * spacing) * minimumCount > tilesHeight) {
        tileSize = Math.min(Math.max(tilesHeight / minimumCount - 2 * spacing, (int) (.57f * tileSize)), maxTileSize);
      }

      int tileSpec = MeasureSpec.makeMeasureSpec(tileSize, MeasureSpec.EXACTLY);

      for (int i = 1; i < getChildCount(); i++) {
        View child = getChildAt(i);
        child.measure(tileSpec, tileSpec);

        int childHeight = child.getMeasuredHeight();
        finalHeight += spacing * 2 + childHeight;
      }
    }

    // Trailing spacing below the last tile.
    finalHeight += spacing;

    // The height never drops below the spec's size, so the view fills any height it is given even
    // when there are few tiles.
    setMeasuredDimension(width, Math.max(finalHeight, height));
  }

  public interface AppListHost {
  }
}
