package jp.qualenex.app194;

import lang.StringDecoder;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;
import app.data.XmlCatalog2;

class ListRefresher
    implements Runnable
{

    final S09_08_111_09 screen;

    @Override
    public void run()
    {
        S09_08_111_09 owner = screen;
        int check = Integer.parseInt("0");
        ListRefresher poster = null;
        int stage;
        XmlCatalog2 catalog;
        S09_08_111_09 context;
        if(check != 0)
        {
            stage = 7;
            catalog = null;
            context = null;
        } else
        {
            catalog = XmlCatalog2.getInstance();
            context = screen;
            stage = 12;
        }
        int seed;
        int divisor;
        int factor;
        if(stage != 0)
        {
            seed = TextHelper.randomNumber();
            divisor = seed;
            factor = 2;
        } else
        {
            seed = 1;
            divisor = 1;
            factor = 1;
        }
        String ageKey;
        if(seed * factor % divisor == 0)
        {
            ageKey = "";
        } else
        {
            ageKey = TextHelper.transform("", 96);
        }
        int ageCheck = Integer.parseInt("0");
        int ageStage = 5;
        String marker;
        if(ageCheck != 0)
        {
            marker = "0";
        } else
        {
            ageKey = TextHelper.transform(ageKey, 5);
            marker = "0";
            ageStage = 4;
        }
        int index = 0;
        ListRefresher self;
        int styleStage;
        if(ageStage != 0)
        {
            S09_08_111_09.setAgeOptions(owner, catalog.loadItems(context, ageKey));
            self = this;
            marker = "0";
            styleStage = 0;
        } else
        {
            styleStage = ageStage + 4;
            self = null;
        }
        S09_08_111_09 styleOwner;
        XmlCatalog2 styleCatalog;
        ListRefresher styleSelf;
        if(Integer.parseInt(marker) != 0)
        {
            styleStage += 6;
            styleOwner = null;
            styleCatalog = null;
            styleSelf = null;
        } else
        {
            styleOwner = self.screen;
            styleCatalog = XmlCatalog2.getInstance();
            styleStage += 4;
            styleSelf = this;
        }
        S09_08_111_09 styleContext;
        int styleSeed;
        int styleDivisor;
        if(styleStage != 0)
        {
            styleContext = styleSelf.screen;
            styleSeed = TextHelper.randomNumber();
            styleDivisor = styleSeed;
        } else
        {
            styleContext = null;
            styleSeed = 1;
            styleDivisor = 1;
        }
        String styleKey;
        if(styleSeed * 2 % styleDivisor != 0)
        {
            styleKey = StringDecoder.decode(121,
                    "");
        } else
        {
            styleKey = "";
        }
        int listStage;
        if(Integer.parseInt("0") != 0)
        {
            listStage = 8;
        } else
        {
            styleKey = TextHelper.transform(styleKey, 84);
            listStage = 13;
        }
        ArrayList arraylist;
        if(listStage != 0)
        {
            S09_08_111_09.setStyleOptions(styleOwner, styleCatalog.loadItems(styleContext, styleKey));
            arraylist = new ArrayList();
        } else
        {
            arraylist = null;
        }
        arraylist.clear();
        // keeps items of type 0 and items whose type fits the session setting
        for(; index < S09_08_111_09.getStyleOptions(screen).size(); index++)
        {
            matched:
            {
                if(Integer.parseInt(SessionStore.getInstance().loadPushId()) == 0)
                {
                    S09_08_111_09 current = screen;
                    if(((XmlCatalog2.Item)(Integer.parseInt("0") != 0 ? null : S09_08_111_09.getStyleOptions(current).get(index))).getType()
                            == 1)
                    {
                        break matched;
                    }
                }
                if(Integer.parseInt(SessionStore.getInstance().loadPushId()) == 1)
                {
                    S09_08_111_09 current = screen;
                    if(((XmlCatalog2.Item)(Integer.parseInt("0") != 0 ? null : S09_08_111_09.getStyleOptions(current).get(index))).getType()
                            == 2)
                    {
                        break matched;
                    }
                }
                if(((XmlCatalog2.Item)S09_08_111_09.getStyleOptions(screen).get(index)).getType() != 0)
                {
                    continue;
                }
            }
            arraylist.add((XmlCatalog2.Item)S09_08_111_09.getStyleOptions(screen).get(index));
        }
        S09_08_111_09 target = screen;
        if(Integer.parseInt("0") == 0)
        {
            S09_08_111_09.setStyleOptions(target, arraylist);
            poster = this;
        }
        poster.screen.mainHandler.post(new ListRefresher$ViewUpdater(this));
    }

    ListRefresher(S09_08_111_09 owner)
    {
        screen = owner;
    }
}
