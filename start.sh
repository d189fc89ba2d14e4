#!/bin/sh
# Starts the score server stand-in on 127.0.0.1:8099 with stubs/scores.txt, then the game in
# MicroEmulator's window; closing the window or choosing Exit stops both.
cd "$(dirname "$0")"
mvn -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt || exit 1
java stubs/ScoreServer.java 8099 stubs/scores.txt &
server=$!
java -cp "target/classes:$(cat target/classpath.txt)" org.microemu.app.Main --quit \
    --appclassloader system --device device/nimbus.xml --propertiesjad nimbus.jad main.AppMIDlet
kill $server
