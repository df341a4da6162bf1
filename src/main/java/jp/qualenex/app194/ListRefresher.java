/*
 * Loads two option lists for a profile screen from XmlCatalog2, filters one by a session setting,
 * then shows the profile's current choices in three text views. ListRefresher.run loads the age
 * options and then the style options into the S09_08_111_09 screen through its static setters. It
 * keeps only the style items allowed by SessionStore's push id, stores the filtered list back, and
 * posts a ViewUpdater to the screen's mainHandler. ViewUpdater.run reads both lists back, drops
 * one decoded style entry, and matches stored profile values against item values to pick labels,
 * colors and selected indices, which it writes to the style view and the two age views. The
 * screen's option lists are the shared state, and within this file ViewUpdater is created only by
 * that final post, after both lists are set.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;
import app.data.XmlCatalog2;
import android.widget.TextView;
import compat.ColorCompat;
import app.data.RecordData;
import app.data.XmlCatalog2;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

/**
 * Loads and filters the screen's option lists and does no view work itself; every TextView change
 * is left to ViewUpdater, which it posts at the end.
 */
class ListRefresher
    implements Runnable
{

    /**
     * Screen whose option lists are read and replaced; set once in the constructor and also
     * reached by ViewUpdater through refresher.screen.
     */
    final S09_08_111_09 screen;

    @Override
    public void run()
    {
        S09_08_111_09 owner = screen;
        // Integer.parseInt("0") is zero, and marker is only ever "0" here, so every parseInt test
        // in this method takes the branch that does the work: here catalog and context are set and
        // stage becomes 12.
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
        // stage is 12, so seed comes from TextHelper.randomNumber and divisor equals it; seed*2 %
        // seed is zero for any nonzero seed whose double does not overflow, which leaves ageKey
        // empty before the transform below.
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
            // The key passed to loadItems comes from this transform with 5; ageStage becomes 4, so
            // the age load below runs.
            ageKey = TextHelper.transform(ageKey, 5);
            marker = "0";
            ageStage = 4;
        }
        int index = 0;
        ListRefresher self;
        int styleStage;
        if(ageStage != 0)
        {
            // Age options are loaded and stored on the screen before the style list, with the
            // screen passed as the catalog's context.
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
            // self was set to this in the branch above, so styleOwner is this refresher's screen;
            // styleStage ends at 4, so styleContext is the screen as well.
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
        // Same pattern as the age key: for a nonzero seed that does not overflow when doubled the
        // remainder is zero, so styleKey starts empty and is then transformed with 84.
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
            // The unfiltered style items are stored first because the filter loop reads them back
            // through getStyleOptions; the new list collects the kept items and replaces them
            // afterwards.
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
            // Leaving the block with break matched falls through to the add, while continue skips
            // it. So with push id 0, types 0 and 1 are kept; with push id 1, types 0 and 2; with
            // any other id, only type 0. Example: items of types 0, 1, 2 with push id 1 leave the
            // type 0 and type 2 items, in their original order.
            matched:
            {
                // loadPushId is read and parsed on every test; a value that is not an integer
                // string makes parseInt throw NumberFormatException, ending run with the
                // unfiltered lists stored and nothing posted.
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
            // The filtered list replaces the loaded one, so items of other types are gone from the
            // screen's style options for ViewUpdater and any later reader.
            S09_08_111_09.setStyleOptions(target, arraylist);
            poster = this;
        }
        // poster was set to this just above, so the view update is posted through the screen's
        // mainHandler only after both lists are in place.
        poster.screen.mainHandler.post(new ViewUpdater(this));
    }

    ListRefresher(S09_08_111_09 owner)
    {
        screen = owner;
    }

/**
 * Runnable posted by ListRefresher that writes the chosen labels and colors into the screen's
 * style view and two age views, holding the refresher only to reach its screen.
 */
static class ViewUpdater
    implements Runnable
{

    final ListRefresher refresher;

    @Override
    public void run()
    {
        String marker = "0";
        int check = Integer.parseInt("0");
        String spareMarker = "0";
        String secondAgeLabel = "";
        String startMarker;
        int stage;
        String styleLabel;
        // parseInt("0") is zero throughout this method too, so every marker stays "0", each stage
        // or step test sees a nonzero value, and the working branch of every pair runs; all three
        // labels start as empty strings.
        if(check != 0)
        {
            startMarker = "0";
            stage = 13;
            styleLabel = null;
        } else
        {
            startMarker = "0";
            styleLabel = "";
            stage = 6;
        }
        String firstAgeLabel;
        int colorStage;
        if(stage != 0)
        {
            startMarker = "0";
            firstAgeLabel = "";
            colorStage = 0;
        } else
        {
            colorStage = stage + 8;
            firstAgeLabel = null;
        }
        int firstAgeColor;
        if(Integer.parseInt(startMarker) != 0)
        {
            colorStage += 12;
            secondAgeLabel = null;
            firstAgeColor = 1;
        } else
        {
            colorStage += 8;
            firstAgeColor = R.color.blue_profile_text;
        }
        int styleColor;
        // colorStage is 8 here, so styleColor and firstAgeColor both start as blue_profile_text;
        // secondAgeColor gets the same default further down, and only a matched option with an
        // empty value switches a view to gray_profile_text.
        if(colorStage != 0)
        {
            styleColor = firstAgeColor;
            firstAgeColor = R.color.blue_profile_text;
        } else
        {
            styleColor = 1;
        }
        int index = 0;
        String decodeKey;
        // drops the style options whose value equals the decoded entry
        while(true)
        {
            // The size is read again on every pass because a removal below shrinks the list.
            int size = S09_08_111_09.getStyleOptions(refresher.screen).size();
            // decodeKey is reset on every pass, including the last one that breaks, so after the
            // loop it is empty and is reused by the title check below.
            decodeKey = "";
            int factor = 3;
            int loopStage = 5;
            if(index >= size)
            {
                break;
            }
            ListRefresher current = refresher;
            String loopMarker;
            ArrayList options;
            int position;
            if(Integer.parseInt("0") != 0)
            {
                loopMarker = "0";
                options = null;
                position = 1;
                loopStage = 14;
            } else
            {
                options = S09_08_111_09.getStyleOptions(current.screen);
                loopMarker = "0";
                position = index;
            }
            String value;
            if(loopStage != 0)
            {
                value = ((XmlCatalog2.Item)options.get(position)).getValue();
                loopMarker = "0";
                loopStage = 0;
            } else
            {
                loopStage += 7;
                value = null;
            }
            int removeKey;
            if(Integer.parseInt(loopMarker) != 0)
            {
                loopStage += 14;
                removeKey = 1;
            } else
            {
                loopStage += 10;
                // loopMarker is "0", so removeKey is 4 and loopStage becomes 10, which sends the
                // next step to StringDecoder.randomNumber.
                removeKey = 4;
            }
            int loopSeed;
            int loopDivisor;
            if(loopStage != 0)
            {
                loopSeed = StringDecoder.randomNumber();
                loopDivisor = loopSeed;
            } else
            {
                factor = 1;
                loopSeed = 1;
                loopDivisor = 1;
            }
            // factor is 3 and loopSeed equals loopDivisor, so for a nonzero seed without overflow
            // the remainder is zero and decodeKey stays empty.
            if(loopSeed * factor % loopDivisor != 0)
            {
                decodeKey = TextHelper.transform("", 61);
            }
            // Each item's value is dereferenced by equals, so a null value throws
            // NullPointerException; an item whose value equals the decoded entry is removed from
            // the screen's list itself.
            if(value.equals(StringDecoder.decode(removeKey, decodeKey)))
            {
                S09_08_111_09.getStyleOptions(refresher.screen).remove(index);
            }
            index++;
        }
        RecordData profiledata = SessionStore.getInstance().getProfile();
        int dividend;
        String currentStyle;
        int divisorBase;
        int styleStage;
        if(Integer.parseInt("0") != 0)
        {
            dividend = 256;
            currentStyle = null;
            divisorBase = 256;
            styleStage = 6;
        } else
        {
            // The profile and its getTitleA2 result are used without a check, so the title must be
            // non-null for the comparison below.
            currentStyle = profiledata.getTitleA2();
            divisorBase = 252;
            dividend = 1011;
            styleStage = 3;
        }
        int styleKey;
        int seed;
        int divisor;
        if(styleStage != 0)
        {
            // styleKey is 1011 / 252, which is 4 by integer division (252 * 4 = 1008), the same
            // key removeKey used; with the seed test picking decodeKey, the call below matches the
            // removal loop's decode call.
            styleKey = dividend / divisorBase;
            seed = StringDecoder.randomNumber();
            divisor = seed;
        } else
        {
            styleKey = 1;
            seed = 1;
            divisor = 1;
        }
        // If the profile's stored style is the entry just removed, no option can match it, so the
        // label comes from a separate decode with key 6, no style index is set and styleColor
        // stays blue.
        if(currentStyle.equals(StringDecoder.decode(styleKey, seed * 4 % divisor != 0 ? StringDecoder.decode(50, "") : decodeKey)))
        {
            int labelSeed;
            int labelDivisor;
            int labelKey;
            if(Integer.parseInt("0") != 0)
            {
                labelSeed = 1;
                labelDivisor = 1;
                labelKey = 1;
            } else
            {
                labelSeed = StringDecoder.randomNumber();
                labelDivisor = labelSeed;
                labelKey = 6;
            }
            styleLabel = StringDecoder.decode(labelKey, labelSeed * 5 % labelDivisor != 0 ? TextHelper.transform("", 125) : "");
        } else
        {
            // Otherwise every style option is scanned, and each one whose value equals the profile
            // title sets the label and the screen's style index, so with duplicates the last match
            // wins; with no match styleLabel stays empty and the index is not touched.
            for(int i = 0; i < S09_08_111_09.getStyleOptions(refresher.screen).size(); i++)
            {
                ListRefresher current = refresher;
                int matchStage;
                int position;
                ArrayList options;
                if(Integer.parseInt("0") != 0)
                {
                    matchStage = 7;
                    position = 1;
                    options = null;
                } else
                {
                    options = S09_08_111_09.getStyleOptions(current.screen);
                    position = i;
                    matchStage = 13;
                }
                // The profile is fetched from SessionStore again for each comparison instead of
                // reusing profiledata.
                if((matchStage != 0 ? ((XmlCatalog2.Item)options.get(position)).getValue() : null).equals(SessionStore.getInstance().getProfile().getTitleA2()))
                {
                    ListRefresher valueOwner = refresher;
                    ArrayList valueOptions;
                    int valueStage;
                    int valuePosition;
                    if(Integer.parseInt("0") != 0)
                    {
                        valueOptions = null;
                        valueStage = 6;
                        valuePosition = 1;
                    } else
                    {
                        valueOptions = S09_08_111_09.getStyleOptions(valueOwner.screen);
                        valuePosition = i;
                        valueStage = 15;
                    }
                    // An option whose value is the empty string turns the style text gray; its
                    // label is still shown.
                    if((valueStage != 0 ? ((XmlCatalog2.Item)valueOptions.get(valuePosition)).getValue() : null).equals(""))
                    {
                        styleColor = R.color.gray_profile_text;
                    }
                    ListRefresher labelOwner = refresher;
                    ArrayList labelOptions;
                    int labelStage;
                    int labelPosition;
                    if(Integer.parseInt("0") != 0)
                    {
                        labelOptions = null;
                        labelStage = 15;
                        labelPosition = 1;
                    } else
                    {
                        labelOptions = S09_08_111_09.getStyleOptions(labelOwner.screen);
                        labelPosition = i;
                        labelStage = 6;
                    }
                    styleLabel = labelStage != 0 ? ((XmlCatalog2.Item)labelOptions.get(labelPosition)).getLabel() : null;
                    S09_08_111_09.setStyleIndex(refresher.screen, i);
                }
            }
        }
        int secondAgeColor = R.color.blue_profile_text;
        // One pass over the age options fills two slots: a value equal to the profile's CodeC sets
        // the first age label, color and index, and a value equal to CodeB sets the second; one
        // item can match both, and in each slot the last match wins.
        for(int i = 0; i < S09_08_111_09.getAgeOptions(refresher.screen).size(); i++)
        {
            ListRefresher current = refresher;
            int position;
            ArrayList options;
            int matchStage;
            if(Integer.parseInt("0") != 0)
            {
                position = 1;
                options = null;
                matchStage = 15;
            } else
            {
                options = S09_08_111_09.getAgeOptions(current.screen);
                position = i;
                matchStage = 6;
            }
            if((matchStage != 0 ? ((XmlCatalog2.Item)options.get(position)).getValue() : null).equals(SessionStore.getInstance().getProfile().getCodeC()))
            {
                ListRefresher valueOwner = refresher;
                int valueStage;
                ArrayList valueOptions;
                int valuePosition;
                if(Integer.parseInt("0") != 0)
                {
                    valueStage = 10;
                    valueOptions = null;
                    valuePosition = 1;
                } else
                {
                    valueOptions = S09_08_111_09.getAgeOptions(valueOwner.screen);
                    valuePosition = i;
                    valueStage = 5;
                }
                if((valueStage != 0 ? ((XmlCatalog2.Item)valueOptions.get(valuePosition)).getValue() : null).equals(""))
                {
                    // As for the style view, an empty value marks the first age text gray.
                    firstAgeColor = R.color.gray_profile_text;
                }
                ListRefresher labelOwner = refresher;
                ArrayList labelOptions;
                int labelStage;
                int labelPosition;
                if(Integer.parseInt("0") != 0)
                {
                    labelOptions = null;
                    labelStage = 15;
                    labelPosition = 1;
                } else
                {
                    labelOptions = S09_08_111_09.getAgeOptions(labelOwner.screen);
                    labelPosition = i;
                    labelStage = 4;
                }
                firstAgeLabel = labelStage != 0 ? ((XmlCatalog2.Item)labelOptions.get(labelPosition)).getLabel() : null;
                S09_08_111_09.setFirstAgeIndex(refresher.screen, i);
            }
            ListRefresher secondOwner = refresher;
            ArrayList secondOptions;
            int secondStage;
            int secondPosition;
            if(Integer.parseInt("0") != 0)
            {
                secondOptions = null;
                secondStage = 8;
                secondPosition = 1;
            } else
            {
                secondOptions = S09_08_111_09.getAgeOptions(secondOwner.screen);
                secondStage = 2;
                secondPosition = i;
            }
            if((secondStage != 0 ? ((XmlCatalog2.Item)secondOptions.get(secondPosition)).getValue() : null).equals(SessionStore.getInstance().getProfile().getCodeB()))
            {
                ListRefresher valueOwner = refresher;
                ArrayList valueOptions;
                int valueStage;
                int valuePosition;
                if(Integer.parseInt("0") != 0)
                {
                    valueOptions = null;
                    valueStage = 14;
                    valuePosition = 1;
                } else
                {
                    valueOptions = S09_08_111_09.getAgeOptions(valueOwner.screen);
                    valuePosition = i;
                    valueStage = 4;
                }
                if((valueStage != 0 ? ((XmlCatalog2.Item)valueOptions.get(valuePosition)).getValue() : null).equals(""))
                {
                    // Same rule for the second age view, whose color starts at blue_profile_text.
                    secondAgeColor = R.color.gray_profile_text;
                }
                ListRefresher labelOwner = refresher;
                ArrayList labelOptions;
                int labelPosition;
                int labelStage;
                if(Integer.parseInt("0") != 0)
                {
                    labelOptions = null;
                    labelPosition = 1;
                    labelStage = 15;
                } else
                {
                    labelOptions = S09_08_111_09.getAgeOptions(labelOwner.screen);
                    labelPosition = i;
                    labelStage = 11;
                }
                secondAgeLabel = labelStage != 0 ? ((XmlCatalog2.Item)labelOptions.get(labelPosition)).getLabel() : null;
                S09_08_111_09.setSecondAgeIndex(refresher.screen, i);
            }
        }
        ListRefresher viewOwner = refresher;
        String viewMarker;
        TextView styleView;
        int viewStage;
        ViewUpdater self;
        // The writes below run in a fixed order: style view color then text, first age view color
        // then text, second age view color then text.
        if(Integer.parseInt("0") != 0)
        {
            viewMarker = "0";
            styleView = null;
            viewStage = 14;
            self = null;
        } else
        {
            styleView = S09_08_111_09.getStyleView(viewOwner.screen);
            self = this;
            viewMarker = "0";
            viewStage = 11;
        }
        S09_08_111_09 colorContext;
        int colorStep;
        if(viewStage != 0)
        {
            colorContext = self.refresher.screen;
            viewMarker = "0";
            colorStep = 0;
        } else
        {
            colorStep = viewStage + 6;
            styleColor = 1;
            colorContext = null;
        }
        int textStep;
        ViewUpdater textSelf;
        if(Integer.parseInt(viewMarker) != 0)
        {
            textStep = colorStep + 8;
            textSelf = null;
        } else
        {
            // ColorCompat.getColor turns the chosen color resource into a color value, using the
            // screen as context.
            styleView.setTextColor(ColorCompat.getColor(colorContext, styleColor));
            textStep = colorStep + 15;
            textSelf = this;
            viewMarker = "0";
        }
        TextView styleTextView;
        int step;
        if(textStep != 0)
        {
            styleTextView = S09_08_111_09.getStyleView(textSelf.refresher.screen);
            viewMarker = "0";
            step = 0;
        } else
        {
            step = textStep + 11;
            styleTextView = null;
        }
        ViewUpdater ageSelf;
        if(Integer.parseInt(viewMarker) != 0)
        {
            step += 8;
            ageSelf = null;
        } else
        {
            // When no style option matched and the profile style was not the removed entry,
            // styleLabel is still empty and the view's text is cleared.
            styleTextView.setText(styleLabel);
            step += 4;
            ageSelf = this;
            viewMarker = "0";
        }
        TextView firstAgeView;
        if(step != 0)
        {
            firstAgeView = S09_08_111_09.getFirstAgeView(ageSelf.refresher.screen);
            viewMarker = "0";
            step = 0;
        } else
        {
            step += 14;
            firstAgeView = null;
        }
        S09_08_111_09 firstColorContext;
        if(Integer.parseInt(viewMarker) != 0)
        {
            step += 8;
            firstColorContext = null;
        } else
        {
            firstColorContext = refresher.screen;
            step += 14;
            viewMarker = "0";
        }
        if(step != 0)
        {
            firstAgeView.setTextColor(ColorCompat.getColor(firstColorContext, firstAgeColor));
            viewMarker = "0";
            step = 0;
        } else
        {
            step += 4;
        }
        S09_08_111_09 firstTextOwner;
        if(Integer.parseInt(viewMarker) != 0)
        {
            step += 9;
            firstTextOwner = null;
        } else
        {
            firstTextOwner = refresher.screen;
            step += 5;
            viewMarker = "0";
        }
        if(step != 0)
        {
            // firstAgeLabel stays empty when no age option matched CodeC, clearing the first age
            // view.
            S09_08_111_09.getFirstAgeView(firstTextOwner).setText(firstAgeLabel);
            viewMarker = "0";
            step = 0;
        } else
        {
            step += 5;
        }
        int secondStep;
        S09_08_111_09 secondViewOwner;
        if(Integer.parseInt(viewMarker) != 0)
        {
            secondStep = step + 8;
            spareMarker = viewMarker;
            secondViewOwner = null;
        } else
        {
            secondViewOwner = refresher.screen;
            secondStep = step + 13;
        }
        TextView secondAgeView;
        ListRefresher colorOwner;
        if(secondStep != 0)
        {
            secondAgeView = S09_08_111_09.getSecondAgeView(secondViewOwner);
            colorOwner = refresher;
            secondStep = 0;
        } else
        {
            secondStep += 9;
            marker = spareMarker;
            secondAgeView = null;
            colorOwner = null;
        }
        int color;
        if(Integer.parseInt(marker) != 0)
        {
            secondStep += 4;
            color = 1;
        } else
        {
            // secondAgeColor is resolved with the refresher's screen, the same context used for
            // the other two views.
            color = ColorCompat.getColor(colorOwner.screen, secondAgeColor);
            secondStep += 3;
        }
        ListRefresher textOwner;
        if(secondStep != 0)
        {
            secondAgeView.setTextColor(color);
            textOwner = refresher;
        } else
        {
            textOwner = null;
        }
        // secondAgeLabel stays empty when no age option matched CodeB, which clears the second age
        // view.
        S09_08_111_09.getSecondAgeView(textOwner.screen).setText(secondAgeLabel);
    }

    ViewUpdater(ListRefresher listrefresher)
    {
        refresher = listrefresher;
    }
}
}
