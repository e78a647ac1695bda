package com.zenridor.modscontrollerlibrary.model;

//Базовый класс, нужен что бы адаптер разделял эелементы и показывал лейаут нативной рекламы
public class AdItem {}
