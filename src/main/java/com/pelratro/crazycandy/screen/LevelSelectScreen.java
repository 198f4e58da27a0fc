/*
 * Shows the level grid: the constructor builds ten buttons in two rows of five from each level's
 * saved unlock state and stars, update polls them and changes screens, and render draws the
 * background and then the buttons. Row i and column j give level number i*5 + j + 1, which reads
 * save slot level - 1. Only unlocked levels get a label and only unlocked ones can be entered.
 * Level 1 goes to screen 132, after re-saving its slot with zero time, while its entry reports
 * isCurrent, and to screen 0 otherwise; levels 2 to 10 go to screens 1 to 9.
 */
package com.pelratro.crazycandy.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.pelratro.crazycandy.CandyGame;
import com.pelratro.crazycandy.core.GameConstants;
import com.pelratro.crazycandy.save.SaveData;
import com.pelratro.crazycandy.core.Assets;
import com.pelratro.crazycandy.core.GameInputAdapter;
import com.pelratro.crazycandy.core.TextButton2;
import com.pelratro.crazycandy.manager.ScreenManager;

public final class LevelSelectScreen extends BaseScreen{

    private TextButton2[][] levelButtons;
    /**
     * Save slot counter used only while building the grid: -1 before, 0 to 9 during, and reset to
     * -1 after.
     */
    private int buttonIndex = -1;
    private TextureRegion background;

    //Methods
    public LevelSelectScreen(ScreenManager screenManager){
        super(screenManager);


        // The buttons are not Scene2D actors; update polls each one instead of receiving events.
        Gdx.input.setInputProcessor(new GameInputAdapter());

        //background image
        background = Assets.backgroundRegion;


        Gdx.input.setCatchBackKey(true);




        // Two rows of five; the loops use levelButtons[0].length as the row width, so both rows
        // must be the same length.
        levelButtons = new TextButton2[2][5];

        for(int i = 0; i<levelButtons.length; i++){
            for(int j = 0; j<levelButtons[0].length; j++){
                buttonIndex++;
                // Slots run 0 to 9 in row order, matching i*5 + j; buttons sit 95 units apart
                // starting at x = 50, with rows at y = 400 and y = 280.
                levelButtons[i][j] = new TextButton2(GameConstants.getLevelIconRegion(SaveData.getLevel(buttonIndex).isUnlocked(),
                        SaveData.getLevel(buttonIndex).getStars()),50 + j*95, 400 - i* 120, camera);
                //only unlocked levels get a number label
                if(SaveData.getLevel(buttonIndex).isUnlocked()) {
                        // The label is the one-based level number, for example row 1, column 2
                        // gives 1*5 + 3 = "8".
                        levelButtons[i][j].setLabel((i * levelButtons[0].length + (j + 1)) + "");
                }
            }
        }
        buttonIndex = -1;

    }

    @Override
    public final void update() {

            // The screen change is requested on every update while BACK is held, and the button
            // loop below still runs in that same call.
            if (Gdx.input.isKeyPressed(Keys.BACK)){

                game.changeScreen(129);

            }

            //level selection buttons
            for(int i = 0; i<levelButtons.length; i++){
                for(int j = 0; j<levelButtons[0].length; j++){
                    levelButtons[i][j].updatePressed();

                    if(levelButtons[i][j].isPressed()){

                        Assets.buttonSound.play();
                        System.out.println("isclicked");
                        //the level number follows from the position of the selected button

                        int level = i * levelButtons[0].length + (j + 1);
                        System.out.println("level: " + level);
                        System.out.println("value is:" + level +"==0&&" + SaveData.getLevel(level - 1));
                        // Slot 0 needs the extra check; slots 1 to 9 map straight to screen ids 1
                        // to 9, each only when unlocked, so a locked button plays the sound but
                        // changes nothing.
                        if(level -1 == 0&&SaveData.getLevel(level-1).isUnlocked()) {
                            System.out.println("1st check helper: " + SaveData.getLevel(level-1).isCurrent());
                            if(SaveData.getLevel(level-1).isCurrent()){//on the first play the helper screen is shown
                                // Keeps the slot's score and the value from getStars, with time
                                // set to 0f, before showing screen 132.
                                SaveData.saveLevel(level-1, SaveData.getLevel(level-1).getScore(), SaveData.getLevel(level-1).getStars(), 0f);
                                System.out.println("1st check helper: " + SaveData.getLevel(level-1).isCurrent());
                                game.changeScreen(132);

                            }else{
                                game.changeScreen(0);
                            }

                            System.out.println("level after click: lvl:" + level + " lvl-1:" + (level -1));
                        }
                        if(level -1 == 1&&SaveData.getLevel(level-1).isUnlocked()) {
                            game.changeScreen(1);
                        }
                        if(level -1 == 2&&SaveData.getLevel(level-1).isUnlocked()) {
                            game.changeScreen(2);
                        }
                        if(level -1 == 3&&SaveData.getLevel(level-1).isUnlocked()) {
                            game.changeScreen(3);
                        }
                        if(level -1 == 4&&SaveData.getLevel(level-1).isUnlocked()) {
                            game.changeScreen(4);
                        }
                        if(level -1 == 5&&SaveData.getLevel(level-1).isUnlocked()) {
                            game.changeScreen(5);
                        }
                        if(level -1 == 6&&SaveData.getLevel(level-1).isUnlocked()) {
                            game.changeScreen(6);
                        }
                        if(level -1 == 7&&SaveData.getLevel(level-1).isUnlocked()) {
                            game.changeScreen(7);
                        }
                        if(level-1 == 8&&SaveData.getLevel(level-1).isUnlocked()){
                            game.changeScreen(8);

                        }
                        if(level-1 == 9){
                            if(SaveData.getLevel(level-1).isUnlocked()){
                                game.changeScreen(9);

                            }

                        }

                    }
                }
            }


    }

    @Override
    public final void render() {
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        // The background is stretched to the virtual size, and the buttons are drawn after it so
        // they appear on top.
        batch.draw(background, 0, 0, CandyGame.virtualWidth, CandyGame.virtualHeight);
        batch.end();
        //draw level buttons
        for(int i = 0; i<levelButtons.length; i++){
            for(int j = 0; j<levelButtons[0].length; j++){
                levelButtons[i][j].render(batch);
            }
        }
    }
    /**
     * The background region is taken from Assets and left to it, so nothing is disposed here.
     */
    @Override
    public final void dispose(){
    }

}
