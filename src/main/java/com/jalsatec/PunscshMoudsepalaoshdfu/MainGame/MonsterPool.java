/*
 * Recycles enemy objects of each kind for the scene. obtainMonster first scans the list for an
 * enemy whose name equals the kind's enum name and whose killed flag is set. It clears that flag
 * and returns the enemy. Otherwise it builds a new enemy of that kind, appends it and returns it,
 * and the list is never shrunk here.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy.EnemyBase;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy.FatMouseEnemy;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy.FlyingSquirrelEnemy;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy.HedgehogEnemy;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy.Mole;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy.ObliqueMouse;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy.SpeedMouse;
import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy.Squirrel;

import com.evdeno.AUtility.DebugLog;

import java.util.ArrayList;

public class MonsterPool
{
	/**
	 * Raw ArrayList of every enemy this pool has built, of all kinds mixed together; each entry is
	 * cast back to EnemyBase when read.
	 */
	ArrayList monsters;
	
	MainGameScene scene;
	
	public MonsterPool(MainGameScene aScene)
	{
		monsters=new ArrayList();
		scene=aScene;
	}
	
	public EnemyBase obtainMonster(MouseKind pKind)
	{
		EnemyBase result=null;
		// reuse a pooled monster of the same kind if one is free
		for(int ix=0;ix<monsters.size();ix++)
		{
			EnemyBase monster=(EnemyBase)monsters.get(ix);
			// Reuse depends on an enemy's name equalling MouseKind.name(); an enemy whose name
			// differs is never picked, so each call for that kind builds another one.
			if(		monster.name.equals(pKind.name())		&&
					monster.killed
					)
			{
				// Clearing killed is what marks the enemy as taken; without it, the next call
				// could return the same instance again.
				monster.killed=false;
				return monster;
			}
		}
		if(pKind==MouseKind.Hedgehog)
		{
			result=new HedgehogEnemy(scene);
			monsters.add(result);
		}
		else if(pKind==MouseKind.Mole)
		{
			result=new Mole(scene);
			monsters.add(result);
		}
		else if(pKind==MouseKind.Mouse)
		{
			result=new com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy.Mouse(scene);
			monsters.add(result);
		}
		else if(pKind==MouseKind.ObliqueMouse)
		{
			
			result=new ObliqueMouse(scene);
			monsters.add(result);
		}
		else if(pKind==MouseKind.SpeedMouse)
		{
			result=new SpeedMouse(scene);
			monsters.add(result);
		}
		else if(pKind==MouseKind.FatMouse)
		{
			result=new FatMouseEnemy(scene);
			monsters.add(result);
		}
		else if(pKind==MouseKind.Squirrel)
		{
			result=new Squirrel(scene);
			monsters.add(result);
		}
		else if(pKind==MouseKind.FlyingSquirrel)
		{
			result=new FlyingSquirrelEnemy(scene);
			monsters.add(result);
		}
		else
		{
			// Each current MouseKind constant has a branch, so this runs only for a constant added
			// without one; result stays null and is returned unless failWith ends the call itself.
			DebugLog.failWith("getByKind("+pKind.name()+") return null");
		}
		return result;
	}
	
}
