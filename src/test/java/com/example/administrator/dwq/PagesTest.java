package com.example.administrator.dwq;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.example.administrator.dwq.app.auditingFragment.MineFragment;
import com.example.administrator.dwq.app.secondActivity.AboutActivity;
import com.example.administrator.dwq.app.secondActivity.PlanActivity;
import com.example.administrator.dwq.app.secondActivity.WebActivity;
import com.example.administrator.dwq.app.utils.FileUtils;
import com.ygs407930d.yueguangsudai.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Checks the service tiles and the web, plan and about pages, plus the mine rows for about, cache
 * clearing and the browser. It also checks how FileUtils picks a size unit for a file or a folder.
 */
public class PagesTest extends AppScreens {

    @Test
    public void eachServiceTileOpensItsWebPage() {
        View tiles = tab(main(true), 1);
        // Six tiles, each expected to open WebActivity.
        for (int id : new int[]{R.id.layout_fragment_card, R.id.layout_fragment_cui, R.id.layout_fragment_gjj,
                R.id.layout_fragment_group, R.id.layout_fragment_hourse, R.id.iv_fragment_kefu}) {
            tiles.findViewById(id).performClick();
            Intent intent = next();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            // Each tile sends its own text as the page title and an http address as webUrl.
            assertEquals(text(tiles.findViewById(id)), intent.getStringExtra("title"));
            assertTrue(intent.getStringExtra("webUrl").startsWith("http"));
        }
    }

    @Test
    public void webActivityShowsTheTitleAndLoadsTheAddress() {
        Intent intent = new Intent(app, WebActivity.class).putExtra("title", "资讯").putExtra("webUrl", "https://example.org/");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("资讯", text(web.findViewById(R.id.page_title)));
        // Robolectric's WebView shadow records the address passed to loadUrl.
        assertEquals("https://example.org/", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void planActivityShowsItsTitleAndTheGuide() {
        Intent intent = new Intent(app, PlanActivity.class).putExtra("title", "贷款攻略");
        PlanActivity plan = Robolectric.buildActivity(PlanActivity.class, intent).setup().get();
        assertEquals("贷款攻略", text(plan.findViewById(R.id.page_title)));
        assertEquals(app.getString(R.string.plan_guide), text(plan.findViewById(R.id.page_text)));
    }

    @Test
    public void mineRowsOpenAboutClearTheCacheAndOpenTheBrowser() throws Exception {
        MainActivity main = main(true);
        View mine = tab(main, 2);
        mine.findViewById(R.id.fragment_mine_layout_about).performClick();
        // The about page is built from the intent that the about row started.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next()).setup().get();
        assertEquals("月光速贷", text(about.findViewById(R.id.page_title)));
        assertEquals("版本 1.0", text(about.findViewById(R.id.page_text)));

        File cache = new File(new MineFragment().getCachePath(main));
        new File(cache, "sub").mkdirs();
        // One 2048-byte file in a subfolder: 2048 / 1024 = 2, so the toast reads 清除2KB.
        write(new File(cache, "sub/b"), 2048);
        mine.findViewById(R.id.fragment_mine_layout_clear).performClick();
        assertEquals("清除2KB", ShadowToast.getTextOfLatestToast());
        // Clearing deletes the cache folder itself, not only its contents.
        assertFalse(cache.exists());
        mine.findViewById(R.id.fragment_mine_layout_clear).performClick();
        // The folder is gone, so listFiles gives null and length gives 0, which reads 0B.
        assertEquals("清除0B", ShadowToast.getTextOfLatestToast());

        mine.findViewById(R.id.fragment_mine_layout_version).performClick();
        // The version row starts a view intent whose data is the string 更新地址.
        assertEquals("更新地址", next().getDataString());
    }

    @Test
    public void sizeTextUsesTheLargestFittingUnit() throws Exception {
        File dir = new File(app.getCacheDir(), "sizes");
        // 1023 stays in bytes because the loop needs at least 1024; 1536 / 1024 = 1.5KB; 3<<20
        // divides twice to 3MB.
        long[] sizes = {1023, 1536, 3L << 20, 5L << 30};
        String[] texts = {"1023B", "1.5KB", "3MB", "5GB"};
        for (int i = 0; i < sizes.length; i++) {
            write(new File(dir, "f"), sizes[i]);
            assertEquals(texts[i], FileUtils.getSizeText(new File(dir, "f")));
        }
        write(new File(dir, "g/h"), 512 << 20);
        // The folder holds the 5GB f plus 512MB in g/h, so 5 + 0.5 gives 5.5GB.
        assertEquals("5.5GB", FileUtils.getSizeText(dir));
    }

    private static void write(File file, long size) throws Exception {
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength makes a file of the given size without writing any data.
            out.setLength(size);
        }
    }
}
