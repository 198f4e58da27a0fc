/*
 * Holds one level's saved state: score, stars, unlock and current flags, and elapsed time. The
 * constructor sets every field and no method here changes them afterwards.
 */
package com.pelratro.crazycandy.save;

import java.io.Serializable;

/**
 * Serializable so that SaveData can write a whole list of these to player.dat with Java object
 * serialization and read it back. If stored fields change, older files can fail to load, and
 * SaveData then replaces them with a default save.
 */
public final class LevelProgress implements Serializable{
	  
	  private int score;
	  private int level; 
	  private int stars;
	  private boolean unlocked;
	  private boolean current;
	  private float time;
    
      // constructors
   
      public LevelProgress(final int level, final int score, final boolean unlocked, final int stars, final boolean current, final float time){

    	  this.score = score;
    	  this.level = level;   	  
    	  this.stars = stars;
    	  this.unlocked = unlocked;
    	  this.current = current;
    	  this.time = time;
    	  
      }
           
      // getters
      public final float getTime() {
		return time;
	  }

	  public final int getScore() {
		  return  score;
	  }
	  
	  public final int getStars() {
	    return stars;
	  }
	  
	  public final boolean isUnlocked(){
		 return unlocked;  
	  }
	  
	  public final boolean isCurrent(){
		return current;  
	  }
  }
